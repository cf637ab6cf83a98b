package tasks;

import O7.m_2;

import java.util.concurrent.Executor;

/**
 * Runs a completion (state 0), failure (state 1) or success (state 2)
 * listener on an executor once a {@link Task2} has finished.
 */
public final class ListenerRunner implements W7.f_2 {
	
	/**
	 * Fixed by the constructor used and never changes afterwards.
	 */
	public final int state;

	public final Executor executor;
	public final Object listener;
	
	/**
	 * Guards the listener null check; scheduling happens after the lock is released.
	 */
	public final Object lock = new Object();

	public ListenerRunner(
		G.f_2 executor,
		OnCompleteListener onCompleteListener
	) {
		this.state = 0;
		
		this.executor = executor;
		this.listener = onCompleteListener;
	}
	
	public ListenerRunner(
		Executor executor,
		OnFailureListener listener
	) {
		this.state = 1;
		
		this.executor = executor;
		this.listener = listener;
	}
	
	public ListenerRunner(
		Executor executor,
		OnSuccessListener listener
	) {
		this.state = 2;
		
		this.executor = executor;
		this.listener = listener;
	}
	
	/**
	 * Schedules the held listener for the finished task, if it applies.
	 *
	 * @param task the finished task
	 */
	public final void a(Task2 task) {
		
		switch (state) {
			case 0:
				notifyComplete(task);
				break;
			case 1:
				notifyFailure(task);
				break;
			// State 2 schedules only when the task completed without an exception.
			default:
				if (task.isSuccessful()) {
					synchronized (lock) {
						// A null listener means nothing is scheduled.
						if (listener == null) {
							return;
						}
					}
					// The listener runs on the executor, not on the calling thread.
					executor.execute(new m_2(this, task, 7));
				}
				break;
		}
	}
	
	/**
	 * Schedules the completion listener for the given task.
	 *
	 * @param task the completed task to report
	 */
	private final void notifyComplete(Task2 task) {
		
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new m_2(this, task, 5));
	}
	
	/**
	 * Schedules the failure listener if the task did not succeed.
	 *
	 * @param task the finished task to report
	 */
	private final void notifyFailure(Task2 task) {
		
		// Any task that is not successful, including one holding an exception, schedules the
		// listener.
		if (!task.isSuccessful()) {
			synchronized (lock) {
				if (listener == null) {
					return;
				}
			}
			executor.execute(new m_2(this, task, 6));
		}
	}
}
