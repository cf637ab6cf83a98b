// Stands in for media3's DrmSessionReference: a preacquired session that its holder releases.
package drm;

public interface SessionReference {
    /** DrmSessionReference.EMPTY: holds no session, so releasing it has nothing to free. */
    SessionReference EMPTY = () -> { };

    void release();
}
