package tasks;

/**
 * Listener interface for task completion events.
 */
public interface OnCompleteListener {

	/**
	 * Called when the given task is complete.
	 *
	 * @param task completed {@link Task2}
	 */
	public abstract void onComplete(Task2 task);
}
