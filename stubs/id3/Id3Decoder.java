// Stands in for media3's Id3Decoder; its frame predicate (null: decode every frame) picks the frames kept.
package id3;

import compose.MetadataDecoder;
import java.util.function.Predicate;

public final class Id3Decoder implements MetadataDecoder {
    public final Predicate<String> framePredicate;

    public Id3Decoder(Predicate<String> framePredicate) {
        this.framePredicate = framePredicate;
    }
}
