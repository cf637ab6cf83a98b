package tasks;

/**
 * Shared static instances used by the task classes.
 */
public abstract class Tasks {

	/**
	 * Created once when Tasks is loaded and shared by every user.
	 */
	public static final G.f_2 mainExecutor = new G.f_2(2);

	public static final G.a_2 defaultExecutor = new G.a_2(4);
}
