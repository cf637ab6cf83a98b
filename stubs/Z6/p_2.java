// Stands in for Play services' obfuscated task listener queue (zzr): holds listener entries and
// hands the finished task to each one once, outside the queue's lock.
package Z6;

import java.util.ArrayDeque;

import tasks.Task2;

public final class p_2 {
	public final int kind;
	private final ArrayDeque<W7.f_2> queue = new ArrayDeque<>();
	private boolean draining;

	public p_2(int kind) {
		this.kind = kind;
	}

	public void add(W7.f_2 entry) {
		synchronized (queue) {
			queue.add(entry);
		}
	}

	/** Notifies every queued entry of the finished task; a nested call leaves the work to the running one. */
	public void c(Task2 task) {
		synchronized (queue) {
			if (draining) {
				return;
			}
			draining = true;
		}
		while (true) {
			W7.f_2 entry;
			synchronized (queue) {
				entry = queue.poll();
				if (entry == null) {
					draining = false;
					return;
				}
			}
			entry.a(task);
		}
	}
}
