// Stands in for Play services' obfuscated listener-call runnables (zzj/zzk/zzm): run on the
// listener's executor, they call a ListenerRunner's listener with the finished task.
package O7;

import tasks.ListenerRunner;
import tasks.OnCompleteListener;
import tasks.OnFailureListener;
import tasks.OnSuccessListener;
import tasks.Task2;

public final class m_2 implements Runnable {
	public final ListenerRunner runner;
	public final Task2 task;
	public final int kind;

	public m_2(ListenerRunner runner, Task2 task, int kind) {
		this.runner = runner;
		this.task = task;
		this.kind = kind;
	}

	@Override
	public void run() {
		switch (kind) {
			case 5:
				((OnCompleteListener) runner.listener).onComplete(task);
				break;
			case 6:
				((OnFailureListener) runner.listener).onFailure(task.getException());
				break;
			case 7:
				((OnSuccessListener) runner.listener).onSuccess(task.getResult());
				break;
			default:
				throw new IllegalStateException("Unknown kind " + kind);
		}
	}
}
