package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The keys of the rider's "don't ask again" answers to the permission dialogs. */
object NeverAskAgainKeys {
    val LOCATION = booleanPreferencesKey("never_ask_again_location_permission")
    val POST_NOTIFICATIONS = booleanPreferencesKey("never_ask_again_post_notification_permission")
}

/** Records [neverAskAgain] for the permission under [key] (the location one by default). */
class NeverAskAgainUpdate(private val neverAskAgain: Boolean, private val key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = NeverAskAgainKeys.LOCATION) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[key] = neverAskAgain
    }
}
