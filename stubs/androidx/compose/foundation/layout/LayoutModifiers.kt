// Stands in for Compose foundation-layout's sizing and padding modifiers, Spacer, the aligned Row and
// Box, and WindowInsets (foundation-layout AAR). Sizes and paddings are kept in the chain without
// effect, as nothing is measured; WindowInsets reads the system bar heights of the display.
package androidx.compose.foundation.layout

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

fun Modifier.padding(all: Dp): Modifier = this then InertElement("padding", listOf(all))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    this then InertElement("padding", listOf(horizontal, vertical))

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    this then InertElement("padding", listOf(start, top, end, bottom))

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this then InertElement("fillMaxSize", listOf(fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this then InertElement("fillMaxWidth", listOf(fraction))

fun Modifier.height(height: Dp): Modifier = this then InertElement("height", listOf(height))

fun Modifier.size(size: Dp): Modifier = this then InertElement("size", listOf(size))

fun Modifier.width(width: Dp): Modifier = this then InertElement("width", listOf(width))

@Composable
fun Spacer(modifier: Modifier) {
    Ui.layout(currentComposer, "Spacer", modifier) {}
}

@Composable
fun Row(modifier: Modifier = Modifier, verticalAlignment: Alignment.Vertical, content: @Composable RowScope.() -> Unit) {
    Ui.layout(currentComposer, "Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment, content: @Composable BoxScope.() -> Unit) {
    Ui.layout(currentComposer, "Box", modifier) { BoxScopeInstance.content() }
}

/** Insets of the system bars, in pixels. */
class WindowInsets internal constructor(private val bottomPx: Int) {
    fun getBottom(density: Density): Int = bottomPx

    companion object
}

/** The navigation bar's height, as the system's dimension gives it (0 where there is none). */
val WindowInsets.Companion.navigationBars: WindowInsets
    get() {
        val res = Resources.getSystem()
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return WindowInsets(if (id != 0) res.getDimensionPixelSize(id) else 0)
    }
