// Stands in for Play services' RuntimeExecutionException (obfuscated): getResult of a failed task
// throws it around the task's exception.
package O7;

import tasks.TaskException;

public final class a_2 extends TaskException {
	public a_2(Throwable cause) {
		super(cause);
	}
}
