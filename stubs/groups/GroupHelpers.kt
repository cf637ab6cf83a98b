// Stands in for the outlined Compose layout steps (Hb.i_2) under the invented name groups.GroupHelpers:
// updateKeyHash, applyMaterialized (runs the modifier materializer and opens the content group),
// closeGroups, closeAndEndRestart (the restart scope, as runtime.RestartScope), rememberAction (an
// action sending a fixed event to the handler, remembered).
package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object GroupHelpers {
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: (Any?, Any?) -> Unit) = Hb.i_2.E(hash, composer, value, setter)

    @JvmStatic
    fun applyMaterialized(changed: Int, materializer: P0.b_2, updater: SkippableUpdater<*>, composer: Composer, key: Int) =
        Hb.i_2.F(changed, materializer, updater, composer, key)

    @JvmStatic
    fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        Hb.i_2.I(composer, first, second, third, fourth)

    @JvmStatic
    fun closeAndEndRestart(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): runtime.RestartScope? =
        Hb.i_2.t(composer, first, second, third, fourth) as runtime.RestartScope?

    /** An action that sends the handler's [kind] event (8: the mandate accepted), stored in the current slot. */
    @JvmStatic
    fun rememberAction(handler: functions.Consumer1, kind: Int, composer: Composer): Any {
        val action = app.ui.compose.SheetAction(handler, kind)
        composer.updateRememberedValue(action)
        return action
    }
}
