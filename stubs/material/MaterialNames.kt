// Stands in for Compose Material's shapes local (LocalShapes, z0.R2_2.a), Shapes (z0.Q2_2), Text
// (TextComponents.text, the same as TextFieldDefaults.text) and TopAppBar (TopBars.topBar, z0.V_2.d)
// under invented names (material AAR).
package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

typealias Shapes = z0.Q2_2

typealias TextComponents = TextFieldDefaults

object ShapeLocals {
    @JvmField
    val localShapes: ProvidableCompositionLocal<z0.Q2_2> = z0.R2_2.a
}

object TopBars {
    /** TopAppBar(title, navigationIcon, modifier, actions, windowInsets, colors, backgroundColor, contentColor, elevation). */
    @JvmStatic
    fun topBar(
        title: Any?, navigationIcon: Any?, modifier: Modifier?, actions: Any?, windowInsets: Any?, colors: Any?,
        backgroundColor: Long, contentColor: Long, elevation: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = z0.V_2.d(title, modifier, navigationIcon, actions, backgroundColor, contentColor, 0f, composer, changed, defaults)
}
