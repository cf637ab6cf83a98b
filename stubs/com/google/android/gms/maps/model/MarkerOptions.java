// Stands in for Google Maps' com.google.android.gms.maps.model.MarkerOptions: where and how a marker
// is added (builder methods), with setters beside them.
package com.google.android.gms.maps.model;

/**
 * Only position, visibility, icon and z-index are kept, while Google's MarkerOptions also carries
 * anchor, title, rotation and more.
 */
public class MarkerOptions {
    private LatLng position;
    private boolean visible = true;
    private BitmapDescriptor icon;
    private float zIndex;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions visible(boolean value) {
        visible = value;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor value) {
        icon = value;
        return this;
    }

    public MarkerOptions zIndex(float value) {
        zIndex = value;
        return this;
    }

    public LatLng getPosition() { return position; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean value) { visible = value; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor value) { icon = value; }

    public float getZIndex() { return zIndex; }
}
