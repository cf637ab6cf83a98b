package Lg

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Stores [value] as the link the home screen has still to open (an empty value: none left). The home
 * screen clears it once it has handled a link (DispatchingCollector kind 24).
 */
class g_2(private val value: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PENDING_LINK] = value
    }

    companion object {
        @JvmField
        val PENDING_LINK = stringPreferencesKey("pendingLink")
    }
}
