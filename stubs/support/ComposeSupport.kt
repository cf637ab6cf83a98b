// Stands in for Compose helpers under the invented name support.ComposeSupport: update is
// Updater.set (a9.a_2.t); rememberHolder is rememberSaveableStateHolder (saved values per key, kept
// for the composition).
package support

import androidx.compose.runtime.Composer

object ComposeSupport {
    @JvmStatic
    fun update(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit) = a9.a_2.t(composer, value, setter)

    @JvmStatic
    fun rememberHolder(composer: Composer): SavedStates {
        composer.startReplaceableGroup(15454635)
        var holder = composer.rememberedValue()
        if (holder !is SavedStates) {
            holder = SavedStates()
            composer.updateRememberedValue(holder)
        }
        composer.endReplaceableGroup()
        return holder
    }
}

/** Saved values of each key's content, kept while the content leaves and comes back. */
class SavedStates {
    val values: MutableMap<Any?, MutableMap<String, Any?>> = HashMap()
}
