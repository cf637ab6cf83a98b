// Stands in for media3's MediaItem.DrmConfiguration under the invented name app.bundle.DrmSettings:
// its Bundle keys and the fields ComponentDispatcher's fromBundle kind 0 fills.
package app.bundle;

import android.net.Uri;

import collect.FixedList;
import collect.FixedMap;

import java.util.UUID;

public final class DrmSettings implements BundleValue {
    public static final String KEY_SCHEME_UUID = "drm_scheme_uuid";
    public static final String KEY_LICENSE_URI = "drm_license_uri";
    public static final String KEY_HEADERS = "drm_headers";
    public static final String KEY_MULTI_SESSION = "drm_multi_session";
    public static final String KEY_PLAY_CLEAR_CONTENT = "drm_play_clear_content";
    public static final String KEY_FORCE_DEFAULT_URI = "drm_force_default_uri";
    public static final String KEY_TRACK_TYPES = "drm_track_types";
    public static final String KEY_KEY_SET_ID = "drm_key_set_id";
    public static final BundleFactory CREATOR = new ComponentDispatcher(0);

    public final UUID schemeUuid;
    public final Uri licenseUri;
    public final FixedMap<String, String> headers;
    public final boolean multiSession;
    public final boolean playClearContent;
    public final boolean forceDefaultUri;
    public final FixedList<Integer> trackTypes;
    public final byte[] keySetId;

    /**
     * Copies every builder field as is, whereas media3 checks that forceDefaultUri comes with a
     * licenseUri and stores its own copy of keySetId.
     */
    public DrmSettings(DrmSettingsBuilder builder) {
        schemeUuid = builder.schemeUuid;
        licenseUri = builder.licenseUri;
        headers = builder.headers;
        multiSession = builder.multiSession;
        playClearContent = builder.playClearContent;
        forceDefaultUri = builder.forceDefaultUri;
        trackTypes = builder.trackTypes;
        keySetId = builder.keySetId;
    }
}
