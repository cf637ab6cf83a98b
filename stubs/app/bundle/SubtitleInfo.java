// Stands in for media3's MediaItem.SubtitleConfiguration under the invented name app.bundle.SubtitleInfo.
package app.bundle;

import android.net.Uri;

import subtitle.SubtitleInfoBuilder;

public final class SubtitleInfo implements BundleValue {
    /**
     * media3 keys these fields by short strings made from field numbers, not by these names.
     */
    public static final String KEY_URI = "subtitle_uri";
    public static final String KEY_MIME_TYPE = "subtitle_mime_type";
    public static final String KEY_LANGUAGE = "subtitle_language";
    public static final String KEY_SELECTION_FLAGS = "subtitle_selection_flags";
    public static final String KEY_ROLE_FLAGS = "subtitle_role_flags";
    public static final String KEY_LABEL = "subtitle_label";
    public static final String KEY_ID = "subtitle_id";
    public static final BundleFactory CREATOR = new ComponentDispatcher(5);

    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    public SubtitleInfo(SubtitleInfoBuilder builder) {
        uri = builder.uri;
        mimeType = builder.mimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        label = builder.label;
        id = builder.id;
    }
}
