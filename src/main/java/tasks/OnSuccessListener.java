package tasks;

/**
 * Listener interface for task success events.
 */
public interface OnSuccessListener {

	/**
	 * Called when the given task succeeds with the given result.
	 *
	 * @param result result of the successful task
	 */
	public abstract void onSuccess(Object result);
}
