// Stands in for media3's UnsupportedDrmException: the device cannot play this DRM scheme.
package drm;

public final class UnsupportedDrmException extends Exception {
}
