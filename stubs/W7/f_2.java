// Stands in for Play services' obfuscated task listener entry (zzq): told once a task finishes.
package W7;

import tasks.Task2;

public interface f_2 {
	void a(Task2 task);
}
