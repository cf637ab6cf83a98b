// Stands in for media3's ErrorStateDrmSession: a session that is in its error state from the start.
package drm;

public final class ErrorStateSession implements DrmSession {
    private final SessionException error;

    public ErrorStateSession(SessionException error) {
        this.error = error;
    }

    @Override
    public int getState() {
        return STATE_ERROR;
    }

    @Override
    public SessionException getError() {
        return error;
    }
}
