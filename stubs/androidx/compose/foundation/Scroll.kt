// Stands in for Compose foundation's scrolling (foundation AAR): a scroll state's offset in pixels and
// the verticalScroll modifier. Nothing is measured, so content never scrolls and the offset stays
// where it was set.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier

class ScrollState(initial: Int) {
    private val offset = mutableIntStateOf(initial)

    /** The offset in pixels; 0 is the top. */
    val value: Int
        get() = offset.intValue
}

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState): Modifier = this then InertElement("verticalScroll", listOf(state))
