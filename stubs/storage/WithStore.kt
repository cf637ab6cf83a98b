// Stands in for androidx DataStore Preferences' edit { } under the invented package name storage.
package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun withStore(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
    dataStore.edit(transform)
