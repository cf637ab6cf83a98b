package app.ui.flow;

/**
 * Marker interface without members.
 */
public interface FormMarker {
}
