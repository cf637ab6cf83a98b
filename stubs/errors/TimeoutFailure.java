// Stands in for media3's ExoTimeoutException under the invented name errors.TimeoutFailure.
package errors;

public final class TimeoutFailure extends RuntimeException {
    public final int timeoutOperation;

    public TimeoutFailure(int timeoutOperation) {
        super(message(timeoutOperation));
        this.timeoutOperation = timeoutOperation;
    }

    private static String message(int timeoutOperation) {
        switch (timeoutOperation) {
            case 1:
                return "Player release timed out.";
            case 2:
                return "Setting foreground mode timed out.";
            case 3:
                return "Detaching surface timed out.";
            default:
                return "Undefined timeout.";
        }
    }
}
