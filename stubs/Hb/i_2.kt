// Stands in for an R8-merged facade class holding outlined Compose layout steps (compose-ui AAR):
// E updateCompositeKeyHash, F runs a layout's modifier materializer and opens its content group, I
// closes the content, node and layout groups, t does the same and ends the restart group; x builds
// the weight error message; D remembers a click sending a fixed value to a handler.
package Hb

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object i_2 {
    @JvmStatic
    fun E(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value) { v -> setter(this, v) }
    }

    @JvmStatic
    fun F(changed: Int, materializer: P0.b_2, updater: SkippableUpdater<*>, composer: Composer, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    @JvmStatic
    fun I(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }

    @JvmStatic
    fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): H0.w0_2? {
        I(composer, first, second, third, fourth)
        return composer.endRestartGroup() as H0.w0_2?
    }

    @JvmStatic
    fun x(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    /** A click remembered in the current slot that sends [kind] to [handler]. */
    @JvmStatic
    fun D(handler: Dd.c_2, kind: Int, composer: Composer): Dd.a_2 {
        val click = object : Dd.a_2 {
            override fun invoke(): Any? = handler.invoke(kind)
        }
        composer.updateRememberedValue(click)
        return click
    }
}

