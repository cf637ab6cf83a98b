package tasks;

/**
 * Listener interface for task failure events.
 */
public interface OnFailureListener {

	/**
	 * Called when the given task fails with an exception.
	 *
	 * @param e exception of the failing task
	 */
	public abstract void onFailure(Exception e);
}
