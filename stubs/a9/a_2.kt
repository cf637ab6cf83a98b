// Stands in for an R8-merged Compose runtime facade class (compose-runtime AAR): t(composer, value,
// setter) is Updater.set: the setter runs on the current node when it is new or the value changed.
package a9

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object a_2 {
    @JvmStatic
    fun t(composer: Composer, value: Any?, setter: (Any?, Any?) -> Unit) {
        Updater<Any?>(composer).set(value) { setter(this, it) }
    }
}
