// Stands in for media3's MediaItem under the invented name app.bundle.MediaEntry: its id, local
// configuration and metadata. ComponentDispatcher has no kind for the item itself, so its CREATOR
// reads the id and hands the nested bundles to the dispatcher's kinds 2 (SourceInfo) and 6 (MediaInfo).
package app.bundle;

import android.os.Bundle;

public final class MediaEntry implements BundleValue {
    public static final String KEY_MEDIA_ID = "item_media_id";
    public static final String KEY_SOURCE_INFO = "item_local_configuration";
    public static final String KEY_MEDIA_INFO = "item_media_metadata";
    public static final MediaEntry EMPTY = new MediaEntry("", null, null);
    public static final BundleFactory CREATOR = bundle -> {
        Bundle source = bundle.getBundle(KEY_SOURCE_INFO);
        Bundle metadata = bundle.getBundle(KEY_MEDIA_INFO);
        return new MediaEntry(bundle.getString(KEY_MEDIA_ID, ""),
                source == null ? null : (SourceInfo) new ComponentDispatcher(2).fromBundle(source),
                metadata == null ? null : (MediaInfo) new ComponentDispatcher(6).fromBundle(metadata));
    };

    public final String mediaId;
    public final SourceInfo sourceInfo;
    public final MediaInfo mediaInfo;

    public MediaEntry(String mediaId, SourceInfo sourceInfo, MediaInfo mediaInfo) {
        this.mediaId = mediaId;
        this.sourceInfo = sourceInfo;
        this.mediaInfo = mediaInfo;
    }
}
