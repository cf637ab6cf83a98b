package tasks;

/**
 * Completes a {@link Task2} from outside of it.
 */
public final class TaskCompletionSource {

	public final Task2 task = new Task2();

	/**
	 * Completes the Task2 with an exception. If the Task2 has already
	 * been completed, this method does nothing.
	 *
	 * @param exception the exception
	 */
	public final void setException(Exception exception) {
		Task2 innerTask = this.task;
		// Uses the task's own lock, so only the first of racing completions wins.
		synchronized (innerTask.lock) {
			// A second completion is ignored here, unlike Task2's setters, which throw.
			if (innerTask.completed) {
				return;
			}
			innerTask.completed = true;
			innerTask.exception = exception;
		}
		// Runs after the lock is released, and only for the call that completed the task.
		innerTask.notifier.c(innerTask);
	}

	/**
	 * Completes the Task2 successfully with the given result value. If the
	 * Task2 has already been completed, this method does nothing.
	 *
	 * @param obj the result value
	 */
	public final void setResult(Object obj) {
		Task2 innerTask = this.task;
		synchronized (innerTask.lock) {
			if (innerTask.completed) {
				return;
			}
			innerTask.completed = true;
			innerTask.result = obj;
		}
		innerTask.notifier.c(innerTask);
	}
}
