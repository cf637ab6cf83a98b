/*
 * Gives Java callers static entry points: each method passes its arguments unchanged and in the
 * same order to the matching static method of Hb.i_2 and returns its result, keeping no state of
 * its own.
 */
package app.ui.nodes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** Outlined layout-node steps of compiled composables (the same steps as Hb.i_2). */
object NodeOutlines {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) = Hb.i_2.E(hash, composer, value, setter)

    @JvmStatic
    fun materialize(changed: Int, materializer: P0.b_2, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        Hb.i_2.F(changed, materializer, updater, composer, key)

    @JvmStatic
    fun endBox(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        Hb.i_2.I(composer, first, second, third, fourth)
}
