// Stands in for media3's MediaItem.RequestMetadata under the invented name app.bundle.RequestMetadata;
// its builder is the shared holders.MultiHolder (first: media URI, second: search query, third: extras).
package app.bundle;

import android.net.Uri;
import android.os.Bundle;

import holders.MultiHolder;

public final class RequestMetadata implements BundleValue {
    public static final String KEY_LINK_URI = "request_media_uri";
    public static final String KEY_SEARCH_QUERY = "request_search_query";
    public static final String KEY_EXTRAS = "request_extras";

    public final Uri mediaUri;
    public final String searchQuery;
    public final Bundle extras;

    public RequestMetadata(MultiHolder holder) {
        mediaUri = (Uri) holder.first;
        searchQuery = (String) holder.second;
        extras = (Bundle) holder.third;
    }
}
