// Stands in for an R8-merged media3 decoder class under the invented name decoders.ParserSwitch: kind
// 6 is the PGS decoder.
package decoders;

import subtitle.SubtitleDecoder;

public final class ParserSwitch implements SubtitleDecoder {
    public final int kind;

    public ParserSwitch(int kind) {
        this.kind = kind;
    }
}
