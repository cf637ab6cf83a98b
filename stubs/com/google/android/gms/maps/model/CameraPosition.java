// Stands in for Google Maps' CameraPosition: where the camera looks and how far it is zoomed in;
// b is the obfuscated name some callers read the zoom under.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float b;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.b = zoom;
    }
}
