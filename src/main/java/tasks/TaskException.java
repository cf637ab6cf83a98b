/*
 * Abstract unchecked exception, built from either a message or a cause.
 */
package tasks;

public abstract class TaskException extends RuntimeException {
	
	public TaskException(String str) {
		super(str);
	}
	
	public TaskException(Throwable th) {
		super(th);
	}
}
