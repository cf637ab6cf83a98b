// Stands in for an R8-merged facade of datastore-preferences under its obfuscated name A6.a_2: r is
// PreferencesKt.edit (the transform changes the preferences in one atomic update); also Compose's
// mutableLongStateOf (G) and the app's modal sheet (d: sheetState, onDismissRequest, windowInsets,
// content; its content shown over the screen).
package A6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object a_2 {
    @JvmStatic
    suspend fun r(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        store.edit(transform)

    @JvmStatic
    fun G(value: Long): androidx.compose.runtime.SnapshotMutableLongStateImpl = androidx.compose.runtime.SnapshotMutableLongStateImpl(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(sheetState: F0.k0_2, onDismissRequest: () -> Unit, windowInsets: o0.E0_2, content: Function2<*, *, *>, composer: H0.m_2, changed: Int) {
        androidx.compose.ui.node.Ui.overlay(composer, "ModalBottomSheet") {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 9) and 0xe)
        }
    }
}
