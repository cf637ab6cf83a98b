package tasks;

import Z6.p_2;

/**
 * Outcome of an asynchronous operation: either a value or an exception.
 */
public final class Task2 implements W7.i_2<Object> {
	
	/**
	 * Set to true under lock and never cleared.
	 */
	public boolean completed;
	public Object result;
	/**
	 * A completed task with a null exception counts as successful, even with a null result.
	 */
	public Exception exception;
	
	public final Object lock = new Object();
	
	public final p_2 notifier = new p_2(1);

	public final Task2 addOnCompleteListener(OnCompleteListener l) { return addListener(new ListenerRunner(Tasks.mainExecutor, l)); }
	public final Task2 addOnFailureListener(java.util.concurrent.Executor e, OnFailureListener l) { return addListener(new ListenerRunner(e, l)); }
	public final Task2 addOnSuccessListener(java.util.concurrent.Executor e, OnSuccessListener l) { return addListener(new ListenerRunner(e, l)); }

	/** Queues the runner; a task already complete notifies it at once. */
	private Task2 addListener(ListenerRunner runner) { notifier.add(runner); notifyListeners(); return this; }

	/** The Task names (W7.i_2) of isSuccessful and getResult. */
	public final boolean c() { return isSuccessful(); }
	public final Object b() { return getResult(); }
	
	/**
	 * Returns the result of the completed Task2.
	 *
	 * @return the result when successful
	 * @throws O7.a_2 if the Task2 has completed with an exception
	 * @throws IllegalStateException if the Task2 hasn't completed
	 */
	public final Object getResult() {
		Object innerResult;
		synchronized (lock) {
			if (!completed) {
				throw new IllegalStateException(
					"Task is not yet complete"
				);
			}
			Exception e = this.exception;
			if (e != null) {
				// The stored exception is passed into the thrown O7.a_2.
				throw new O7.a_2(e);
			}
			innerResult = this.result;
		}
		return innerResult;
	}
	
	/**
	 * Returns null both before completion and after a successful completion.
	 */
	public final Exception getException() {
		Exception innerException;
		synchronized (lock) {
			innerException = this.exception;
		}
		return innerException;
	}
	
	/**
	 * Returns true if the Task2 completed without an exception.
	 *
	 * @return true if the Task2 has completed without an exception
	 */
	public final boolean isSuccessful() {
		boolean bool;
		synchronized (lock) {
			bool = completed && (exception == null);
		}
		return bool;
	}
	
	/**
	 * Sets the error result of the Task2 and notifies the listeners.
	 *
	 * @param exception the exception
	 * @throws IllegalStateException if the Task2 was already completed.
	 */
	public final void setException(Exception exception) {
		synchronized (this.lock) {
			if (this.completed) {
				// A second completion throws instead of being ignored.
				throw new IllegalStateException("Task is already complete");
			}
			this.completed = true;
			// Completing with a null exception leaves the task reading as successful.
			this.exception = exception;
		}
		// Notification runs after the lock is released.
		this.notifier.c(this);
	}
	
	/**
	 * Sets the result of the Task2 and notifies the listeners.
	 *
	 * @param obj the value to complete the Task2 with
	 * @throws IllegalStateException if the Task2 was already completed.
	 */
	public final void setResult(Object obj) {
		synchronized (this.lock) {
			if (this.completed) {
				throw new IllegalStateException("Task is already complete");
			}
			this.completed = true;
			this.result = obj;
		}
		this.notifier.c(this);
	}
	
	/**
	 * Notifies all listeners if the Task2 is complete.
	 */
	public final void notifyListeners() {
		// Only the completed flag is read under the lock; notification runs outside it.
		synchronized (lock) {
			if (!this.completed) {
				return;
			}
		}
		this.notifier.c(this);
	}
}
