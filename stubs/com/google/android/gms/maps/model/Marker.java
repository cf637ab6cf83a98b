// Stands in for Google Maps' com.google.android.gms.maps.model.Marker: a marker on a GoogleMap stand-in,
// its position, icon, visibility, anchor, z-index and tag kept in memory.
package com.google.android.gms.maps.model;

public class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible;
    private float zIndex;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private Object tag;
    private boolean onMap = true;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        icon = options.getIcon();
        visible = options.isVisible();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng value) { position = value; }

    public BitmapDescriptor getIcon() { return icon; }

    public void setIcon(BitmapDescriptor value) { icon = value; }

    public boolean isVisible() { return visible; }

    public void setVisible(boolean value) { visible = value; }

    public float getZIndex() { return zIndex; }

    public void setZIndex(float value) { zIndex = value; }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
    }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public Object getTag() { return tag; }

    public void setTag(Object value) { tag = value; }

    /** Takes the marker off its map. */
    public void remove() { onMap = false; }

    public boolean isOnMap() { return onMap; }

    /** setTag under its obfuscated name. */
    public void i(Object value) { setTag(value); }
}
