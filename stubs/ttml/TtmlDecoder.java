// Stands in for media3's TtmlDecoder.
package ttml;

import subtitle.SubtitleDecoder;

public final class TtmlDecoder implements SubtitleDecoder {
}
