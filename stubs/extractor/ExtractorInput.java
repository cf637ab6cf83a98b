// Stands in for media3's ExtractorInput (the stream an extractor reads).
package extractor;

public interface ExtractorInput {
}
