// Stands in for media3's MediaItem.SubtitleConfiguration.Builder under the invented name
// subtitle.SubtitleInfoBuilder.
package subtitle;

import android.net.Uri;

public final class SubtitleInfoBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;
}
