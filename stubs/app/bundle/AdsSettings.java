// Stands in for media3's MediaItem.AdsConfiguration under the invented name app.bundle.AdsSettings.
// ComponentDispatcher has no kind for it, so its CREATOR decodes the ad tag URI itself.
package app.bundle;

import android.net.Uri;

import java.util.Objects;

public final class AdsSettings implements BundleValue {
    public static final String KEY_AD_TAG_URI = "ads_ad_tag_uri";
    public static final BundleFactory CREATOR =
            bundle -> new AdsSettings(Objects.requireNonNull((Uri) bundle.getParcelable(KEY_AD_TAG_URI)));

    public final Uri adTagUri;

    public AdsSettings(Uri adTagUri) {
        this.adTagUri = adTagUri;
    }
}
