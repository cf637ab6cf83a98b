// Stands in for media3's DrmSession.DrmSessionException: an error with its PlaybackException code.
package drm;

public final class SessionException extends Exception {
    public final int errorCode;

    public SessionException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
