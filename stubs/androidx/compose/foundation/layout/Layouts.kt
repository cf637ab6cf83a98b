// Stands in for Compose foundation's layouts (foundation-layout AAR) in source form: Column, Row and
// Box emit a node of their kind holding their content's nodes; their scopes carry no measuring.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

interface ColumnScope {
    /** The share of the Column's free height this child takes; kept without effect, as nothing is measured. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        this then androidx.compose.ui.InertElement("weight", listOf(weight, fill))
}

object ColumnScopeInstance : ColumnScope

interface RowScope {
    /** The share of the Row's free width this child takes; kept without effect, as nothing is measured. */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier =
        this then androidx.compose.ui.InertElement("weight", listOf(weight, fill))

    /** Where this child sits across the Row; kept without effect, as nothing is measured. */
    fun Modifier.align(alignment: androidx.compose.ui.Alignment.Vertical): Modifier =
        this then androidx.compose.ui.InertElement("align", listOf(alignment))
}

object RowScopeInstance : RowScope

interface BoxScope

object BoxScopeInstance : BoxScope {
    /** BoxScope.align(modifier, alignment) in its compiled form. */
    fun a(modifier: Modifier?, alignment: Any?): T0.o_2 = T0.Chain.of(modifier, androidx.compose.ui.InertElement("align", listOf(alignment)))
}

@Composable
fun Column(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Ui.layout(currentComposer, "Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Ui.layout(currentComposer, "Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Ui.layout(currentComposer, "Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal,
    content: @Composable RowScope.() -> Unit,
) {
    Ui.layout(currentComposer, "Row", modifier) { RowScopeInstance.content() }
}
