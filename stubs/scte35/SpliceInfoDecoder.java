// Stands in for media3's SpliceInfoDecoder.
package scte35;

import compose.MetadataDecoder;

public final class SpliceInfoDecoder implements MetadataDecoder {
}
