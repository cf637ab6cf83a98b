// Stands in for media3's TrackGroup under the invented name app.bundle.TrackGroupInfo.
package app.bundle;

public class TrackGroupInfo implements BundleValue {
    public static final String KEY_FORMATS = "group_formats";
    public static final String KEY_ID = "group_id";
    public static final BundleFactory CREATOR = new ComponentDispatcher(18);

    public final String id;
    public final TrackFormat[] formats;
    public final int length;

    /**
     * Accepts zero formats, which media3's TrackGroup rejects.
     */
    public TrackGroupInfo(String id, TrackFormat... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
