/*
 * Gives LocationRationaleScreen a restart callback that calls it again with the same view model,
 * changed flags and defaults.
 */
package rationale

import androidx.compose.runtime.updateChangedFlags
import app.ui.compose.PaymentComposablesKt
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel

/** Re-runs LocationRationaleScreen with its view model. */
internal class LocationRationaleRestart(
    private val model: LocationRationaleViewModel?, private val changed: Int, private val defaults: Int, kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * The low bit is set on changed before updateChangedFlags maps it for the new call; kind is
     * not kept.
     */
    override fun invoke(composer: Any?, ignored: Any?) =
        PaymentComposablesKt.LocationRationaleScreen(model, composer as runtime.UiComposer, updateChangedFlags(changed or 1), defaults)
}
