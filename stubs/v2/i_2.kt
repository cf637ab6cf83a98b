// Stands in for androidx DataStore of preferences under its obfuscated name v2.i_2 (datastore AAR):
// View shows any DataStore<Preferences> under this name.
package v2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface i_2 : DataStore<Preferences> {
    class View(target: DataStore<Preferences>) : i_2, DataStore<Preferences> by target
}
