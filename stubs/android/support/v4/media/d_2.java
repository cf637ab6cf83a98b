// Stands in for the media-compat connection R8 placed under android.support.v4.media as d_2; c is the
// connection it is bound to.
package android.support.v4.media;

public class d_2 {
    public d_2 c;
}
