// Stands in for the Facebook SDK's ProfileManager: holds the current profile and, when asked, writes
// it to the SDK's shared preferences as ProfileCache does.
package facebook;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONException;

public final class ProfileManager {
    public static final String PREFERENCES = "com.facebook.AccessTokenManager.SharedPreferences";
    public static final String CACHED_PROFILE_KEY = "com.facebook.ProfileManager.CachedProfile";
    public static final Companion companion = new Companion();

    private static ProfileManager instance;

    public Profile currentProfile;

    /**
     * Unlike the SDK's ProfileManager, which broadcasts a profile-changed event when the current
     * profile changes, this stub only stores the profile and optionally caches it.
     */
    public synchronized void setCurrentProfile(Profile profile, boolean writeToCache) {
        currentProfile = profile;
        if (!writeToCache) {
            return;
        }
        SharedPreferences prefs = Sdk.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        if (profile == null) {
            prefs.edit().remove(CACHED_PROFILE_KEY).apply();
            return;
        }
        try {
            prefs.edit().putString(CACHED_PROFILE_KEY, profile.toJson().toString()).apply();
        } catch (JSONException e) {
            throw new SdkError(e.getMessage());
        }
    }

    public static final class Companion {
        public synchronized ProfileManager getInstance() {
            if (instance == null) {
                instance = new ProfileManager();
            }
            return instance;
        }
    }
}
