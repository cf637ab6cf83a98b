// Stands in for media3's DrmSessionEventListener.EventDispatcher (where session events are sent).
package drm;

public final class EventDispatcher {
}
