// Stands in for the Facebook SDK's FacebookException.
package facebook;

public class SdkError extends RuntimeException {
    public SdkError(String message) {
        super(message);
    }
}
