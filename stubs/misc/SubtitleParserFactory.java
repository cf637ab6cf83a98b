// Stands in for an R8-merged media3 decoder class under the invented name misc.SubtitleParserFactory:
// kind 14 is the MP4 WebVTT (application/x-mp4-vtt) decoder.
package misc;

import subtitle.SubtitleDecoder;

public final class SubtitleParserFactory implements SubtitleDecoder {
    public final int kind;

    public SubtitleParserFactory(int kind) {
        this.kind = kind;
    }
}
