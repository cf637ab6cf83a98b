// Stands in for media3's MediaItem.DrmConfiguration.Builder under the invented name
// app.bundle.DrmSettingsBuilder.
package app.bundle;

import android.net.Uri;

import collect.FixedList;
import collect.FixedMap;

import java.util.UUID;

public final class DrmSettingsBuilder {
    public UUID schemeUuid;
    public Uri licenseUri;
    public FixedMap<String, String> headers;
    public boolean multiSession;
    public boolean playClearContent;
    public boolean forceDefaultUri;
    public FixedList<Integer> trackTypes;
    public byte[] keySetId;

    /** The int is R8's marker for a synthetic constructor; it carries no value. */
    public DrmSettingsBuilder(int marker) {
    }
}
