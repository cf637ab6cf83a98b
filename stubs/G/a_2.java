// Stands in for Play services' obfuscated immediate executor (TaskExecutors' direct executor):
// runs each runnable on the calling thread.
package G;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
	public final int kind;

	public a_2(int kind) {
		this.kind = kind;
	}

	@Override
	public void execute(Runnable runnable) {
		runnable.run();
	}
}
