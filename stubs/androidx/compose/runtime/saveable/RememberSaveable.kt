// Stands in for Compose's rememberSaveable (runtime-saveable AAR): remembered for the composition; a
// value with a key is also kept in the saved values of the content (LocalSavedValues: a nav host
// entry's), so it comes back when the content returns to the composition. Nothing is saved into an
// instance state here.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSavedValues: ProvidableCompositionLocal<MutableMap<String, Any>?> = staticCompositionLocalOf { null }

@Composable
@Suppress("UNCHECKED_CAST")
fun <T : Any> rememberSaveable(vararg inputs: Any?, key: String? = null, init: () -> T): T {
    val saved = LocalSavedValues.current
    return remember(*inputs) { if (key == null || saved == null) init() else saved.getOrPut("$key${inputs.contentHashCode()}", init) as T }
}
