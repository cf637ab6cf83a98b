// Stands in for media3's DrmSession.
package drm;

public interface DrmSession {
    int STATE_ERROR = 1;

    int getState();

    /** The error that put the session in STATE_ERROR, else null. */
    SessionException getError();
}
