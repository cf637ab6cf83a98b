// Stands in for Compose Material's Text with its styling, Card, Surface, Divider, Icon and
// MaterialTheme's typography (material AAR): cards and surfaces hold their content's nodes, a
// divider is a node of its own, an icon shows its painter's resource; colours, sizes and elevations
// are not drawn.
package androidx.compose.material

import androidx.compose.foundation.shape.Shape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ui
import androidx.compose.ui.res.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalMaterialApi

/** A text with its colour and type styling (the styling is not drawn). */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    Ui.text(currentComposer, text, modifier)
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape? = null,
    backgroundColor: Color = Color.White,
    elevation: Dp = Dp(1f),
    content: @Composable () -> Unit,
) {
    Ui.layout(currentComposer, "Card", modifier) { content() }
}

@Composable
fun Surface(modifier: Modifier = Modifier, color: Color = Color.White, content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "Surface", modifier) { content() }
}

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Gray) {
    Ui.layout(currentComposer, "Divider", modifier) {}
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    Ui.image(currentComposer, "Icon", painter.resourceId, contentDescription, modifier)
}

class Typography(
    val body1: TextStyle = TextStyle.Default,
    val body2: TextStyle = TextStyle.Default,
    val h6: TextStyle = TextStyle.Default,
    val subtitle1: TextStyle = TextStyle.Default,
    val caption: TextStyle = TextStyle.Default,
)

/** Material's colour slots; z0.k0_2 is this class in compiled form, and its local (z0.m0_2.a) serves MaterialTheme.colors. */
open class Colors(
    val primary: Color,
    val primaryVariant: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val background: Color,
    val surface: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onBackground: Color,
    val onSurface: Color,
    val onError: Color,
    val isLight: Boolean,
)

object MaterialTheme {
    val typography: Typography = Typography()

    val colors: Colors
        @Composable get() = currentComposer.consume(z0.m0_2.a)
}
