/*
 * Restart callback that keeps the arguments of one of three composables in shared untyped slots
 * and calls that composable again. Each public constructor fixes mode and puts its own values into
 * enabled and callback in a set order. invoke casts them back according to mode and calls
 * PhoneNumberInput for 0, ToggleControl for 1 or ActionButton for any other mode. The current
 * Composer and the stored default flags are passed along each time. A constructor and the branch
 * for its mode must agree on what each slot holds, or the casts fail at call time.
 */
package app.ui.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.compose.ActionButton
import app.ui.compose.ToggleControl

/** Re-invokes one of three composables with the captured arguments; [mode] selects which one. */
class ComposableWrapper private constructor(
    val mode: Int,
    val enabled: Any?,
    val callback: Any?,
    val showSecondary: Boolean,
    val active: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    /**
     * Mode 2 puts text in enabled and onClick in callback; any mode other than 0 or 1 takes the
     * ActionButton branch.
     */
    constructor(
        changedFlags: Int,
        defaultFlags: Int,
        text: String,
        onClick: () -> Unit,
        showSecondary: Boolean,
        active: Boolean,
    ) : this(2, text, onClick, showSecondary, active, changedFlags, defaultFlags)

    /**
     * Mode 0 puts the SelectorState in enabled and the modifier in callback.
     */
    constructor(
        state: SelectorState,
        showSecondary: Boolean,
        modifier: Modifier,
        active: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(0, state, modifier, showSecondary, active, changedFlags, defaultFlags)

    /**
     * Mode 1 puts the onChange function in enabled and the modifier in callback.
     */
    constructor(
        showSecondary: Boolean,
        onChange: (Any?) -> Any?,
        modifier: Modifier,
        active: Boolean,
        changedFlags: Int,
        defaultFlags: Int,
    ) : this(1, onChange, modifier, showSecondary, active, changedFlags, defaultFlags)

    override fun invoke(p1: Composer, p2: Int) {
        val flags = changedFlags
        when (mode) {
            0 -> {
                val state = enabled as SelectorState
                val modifier = callback as Modifier
                // Bit 0 is ORed into the changed flags, which Compose uses to force the restarted
                // call to run instead of skipping; defaultFlags pass through unchanged.
                val updatedFlags = updateChangedFlags(flags or 1)
                PhoneNumberInput(state, showSecondary, modifier, active, p1, updatedFlags, defaultFlags)
            }

            1 -> {
                val onChange = enabled as (Any?) -> Any?
                val modifier = callback as Modifier
                val updatedFlags = updateChangedFlags(flags or 1)
                ToggleControl(showSecondary, onChange, modifier, active, p1, updatedFlags, defaultFlags)
            }

            else -> {
                val text = enabled as String
                val onClick = callback as () -> Unit
                val updatedFlags = updateChangedFlags(flags or 1)
                ActionButton(text, onClick, showSecondary, active, p1, updatedFlags, defaultFlags)
            }
        }
    }
}
