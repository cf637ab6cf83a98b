// Stands in for an R8-merged facade of datastore-preferences under its obfuscated name A6.a_2: r is
// PreferencesKt.edit (the transform changes the preferences in one atomic update).
package A6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object a_2 {
    @JvmStatic
    suspend fun r(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)
}
