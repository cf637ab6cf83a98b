// Stands in for media3's MetadataDecoder under the invented name compose.MetadataDecoder.
package compose;

public interface MetadataDecoder {
}
