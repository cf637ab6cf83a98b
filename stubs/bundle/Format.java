// Stands in for media3's Format under the invented name bundle.Format: app.bundle.TrackFormat with the
// decoder inputs (initialization data and DRM init data).
package bundle;

import app.bundle.TrackFormat;
import java.util.List;

public class Format extends TrackFormat {
    public final List<byte[]> initializationData;
    /** media3's DrmInitData; null when the format is not protected. */
    public final Object drmInitData;

    public Format(String id, String sampleMimeType, int bitrate, List<byte[]> initializationData, Object drmInitData) {
        super(id, sampleMimeType, bitrate);
        this.initializationData = initializationData;
        this.drmInitData = drmInitData;
    }
}
