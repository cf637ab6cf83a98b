// Stands in for media3's SubripDecoder.
package subrip;

import subtitle.SubtitleDecoder;

public final class SubripDecoder implements SubtitleDecoder {
}
