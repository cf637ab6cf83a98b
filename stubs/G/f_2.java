// Stands in for Play services' obfuscated main-thread executor (TaskExecutors.MAIN_THREAD):
// posts each runnable to the main looper.
package G;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 implements Executor {
	public final int kind;

	public f_2(int kind) {
		this.kind = kind;
	}

	@Override
	public void execute(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
