// Stands in for media3's SubtitleDecoder (a decoder for one subtitle format).
package subtitle;

public interface SubtitleDecoder {
}
