// Stands in for media3's Tx3gDecoder: built with the format's initialization data.
package tx3g;

import java.util.List;
import subtitle.SubtitleDecoder;

public final class Tx3gDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public Tx3gDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
