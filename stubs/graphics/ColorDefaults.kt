// Stands in for Compose's Color.Unspecified (ui-graphics AAR) under the invented name graphics.ColorDefaults.
package graphics

import androidx.compose.ui.graphics.Color

object ColorDefaults {
    val unspecified: Color = Color.Unspecified
}
