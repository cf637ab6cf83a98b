// Stands in for R8's merge of media3's AppInfoTableDecoder (kind 0, DVB AIT) and EventMessageDecoder
// (kind 1, emsg) under the invented name tables.TableDecoder.
package tables;

import compose.MetadataDecoder;

public final class TableDecoder implements MetadataDecoder {
    public final int kind;

    public TableDecoder(int kind) {
        this.kind = kind;
    }
}
