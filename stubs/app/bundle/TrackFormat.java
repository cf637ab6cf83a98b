// Stands in for media3's Format under the invented name app.bundle.TrackFormat: id, sample MIME type
// and bitrate. ComponentDispatcher has no kind for it, so its CREATOR decodes it itself.
package app.bundle;

public class TrackFormat implements BundleValue {
    public static final String KEY_ID = "format_id";
    public static final String KEY_SAMPLE_MIME_TYPE = "format_sample_mime_type";
    public static final String KEY_BITRATE = "format_bitrate";
    public static final BundleFactory CREATOR = bundle -> new TrackFormat(bundle.getString(KEY_ID),
            bundle.getString(KEY_SAMPLE_MIME_TYPE), bundle.getInt(KEY_BITRATE, -1));

    public final String id;
    public final String sampleMimeType;
    /** -1 when unknown. */
    public final int bitrate;

    public TrackFormat(String id, String sampleMimeType, int bitrate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
    }
}
