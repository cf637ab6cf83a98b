// Stands in for R8-merged Compose facade classes in N6 (material, animation AARs): B_2.d is Material's
// Card (modifier, shape, background colour, border, elevation, content; its changed flags and default
// mask keep Card's seven slots, 3 being the content colour this form takes none of), V4_2.b
// ColumnScope's AnimatedVisibility (the content shows only while visible).
package N6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object B_2 {
    @JvmStatic
    fun d(modifier: Modifier?, shape: Any?, backgroundColor: Long, border: Any?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Card", modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 18) and 0xe)
        }
    }
}

object V4_2 {
    @JvmStatic
    fun b(
        scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(if (visible) 1 else 0)
        if (visible) {
            Ui.layout(composer, "AnimatedVisibility", modifier) {
                @Suppress("UNCHECKED_CAST")
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(AnimatedVisibilityScopeImpl, composer, (changed shr 18) and 0xe)
            }
        }
        composer.endReplaceableGroup()
    }

    /** The scope AnimatedVisibility's content runs in. */
    object AnimatedVisibilityScopeImpl
}
