// Stands in for Stripe uicore's surface pieces under invented app.ui.surface names: LocalSurfaceColors
// (background() the surface colour), LocalTypography (body the body text style) and SurfaceBox, a
// Surface node holding what its content emits (colour and elevation kept, not drawn).
package app.ui.surface

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.text.TextStyle

class SurfaceColors(private val background: Color) {
    fun background(): Color = background
}

class SurfaceTypography(val body: TextStyle)

val LocalSurfaceColors: ProvidableCompositionLocal<SurfaceColors> = staticCompositionLocalOf { SurfaceColors(Color.White) }

val LocalTypography: ProvidableCompositionLocal<SurfaceTypography> = staticCompositionLocalOf { SurfaceTypography(TextStyle.Default) }

@Composable
fun SurfaceBox(modifier: Modifier = Modifier, color: Color, elevation: Int, content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "Surface", modifier) { content() }
}
