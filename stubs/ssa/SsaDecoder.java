// Stands in for media3's SsaDecoder: built with the format's initialization data.
package ssa;

import java.util.List;
import subtitle.SubtitleDecoder;

public final class SsaDecoder implements SubtitleDecoder {
    public final List<byte[]> initializationData;

    public SsaDecoder(List<byte[]> initializationData) {
        this.initializationData = initializationData;
    }
}
