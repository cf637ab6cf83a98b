// Stands in for media3's IcyDecoder.
package icy;

import compose.MetadataDecoder;

public final class IcyDecoder implements MetadataDecoder {
}
