// Stands in for media3's MediaItem.LocalConfiguration under the invented name app.bundle.SourceInfo.
package app.bundle;

import android.net.Uri;

import collect.FixedList;

public final class SourceInfo implements BundleValue {
    /**
     * media3 stores these fields under short keys built from field numbers, not under these names,
     * and writes no key for the tag.
     */
    public static final String KEY_URI = "source_uri";
    public static final String KEY_MIME_TYPE = "source_mime_type";
    public static final String KEY_DRM = "source_drm";
    public static final String KEY_ADS = "source_ads";
    public static final String KEY_STREAM_KEYS = "source_stream_keys";
    public static final String KEY_CACHE_KEY = "source_custom_cache_key";
    public static final String KEY_SUBTITLES = "source_subtitles";
    public static final String KEY_IMAGE_DURATION = "source_image_duration_ms";

    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmSettings;
    public final AdsSettings adsSettings;
    public final FixedList<?> streamKeys;
    public final String customCacheKey;
    public final FixedList<?> subtitles;
    public final Object tag;
    public final long imageDurationMs;

    public SourceInfo(Uri uri, String mimeType, DrmSettings drmSettings, AdsSettings adsSettings, FixedList<?> streamKeys,
            String customCacheKey, FixedList<?> subtitles, Object tag, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmSettings = drmSettings;
        this.adsSettings = adsSettings;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.tag = tag;
        this.imageDurationMs = imageDurationMs;
    }
}
