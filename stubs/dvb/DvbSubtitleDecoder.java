// Stands in for media3's DvbSubtitleDecoder: built with the format's initialization data.
package dvb;

import java.util.List;
import subtitle.SubtitleDecoder;

public final class DvbSubtitleDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
