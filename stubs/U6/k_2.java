// Stands in for Google Maps' MarkerOptions under its obfuscated name U6.k_2 (play-services-maps AAR),
// with its fields as the minified callers write them: d icon, e/f anchor, h visible, n z-index;
// a(position). The marker keeps its default anchor (0.5, 1), the one callers set.
package U6;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class k_2 extends MarkerOptions {
    public BitmapDescriptor d;
    public float e = 0.5f;
    public float f = 1f;
    public boolean h = true;
    public float n;

    public k_2 a(LatLng position) {
        position(position);
        return this;
    }

    @Override
    public BitmapDescriptor getIcon() { return d; }

    @Override
    public void setIcon(BitmapDescriptor value) { d = value; }

    @Override
    public boolean isVisible() { return h; }

    @Override
    public void setVisible(boolean value) { h = value; }

    @Override
    public float getZIndex() { return n; }
}
