// Stands in for an R8-merged media3 decoder class under the invented name decoders.DecoderSwitch: kind
// 10 is the WebVTT decoder.
package decoders;

import subtitle.SubtitleDecoder;

public final class DecoderSwitch implements SubtitleDecoder {
    public final int kind;

    public DecoderSwitch(int kind) {
        this.kind = kind;
    }
}
