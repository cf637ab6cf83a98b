// Stands in for Compose UI's onGloballyPositioned (compose-ui AAR): nothing is laid out here, so the
// callback is kept in the chain and never called.
package androidx.compose.ui.layout

import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

interface LayoutCoordinates {
    val size: IntSize
}

fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this then InertElement("onGloballyPositioned", listOf(onGloballyPositioned))
