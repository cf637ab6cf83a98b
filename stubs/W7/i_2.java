// Stands in for Play services' Task (com.google.android.gms.tasks.Task) under its minified name
// W7.i_2: c() is isSuccessful, b() getResult. tasks.Task2 is the task itself.
package W7;

public interface i_2<T> {
	boolean c();

	T b();
}
