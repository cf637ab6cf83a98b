// Stands in for kotlin.math's roundToInt and Stripe uicore's dropdown display-info builder under the
// invented name app.util.Conversions.
package app.util

import android.content.res.Resources
import app.selection.SelectedOption
import app.specs.FieldSpec
import kotlin.math.roundToInt

object Conversions {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /** What a field shows for [spec]: its label (a string resource) and the chosen option's value, if any. */
    @JvmStatic
    fun toDisplayInfo(spec: FieldSpec, resources: Resources, selected: SelectedOption?): FieldSpec.DisplayInfo =
        FieldSpec.DisplayInfo(resources.getString(spec.label), selected?.value)
}
