// Stands in for R8-merged Compose foundation-layout facade classes (foundation-layout AAR): a_2 holds
// padding (y: start, top, end, bottom with a default mask; w: horizontal and vertical with a mask;
// v: horizontal and vertical; x: start, top, end with a mask; p: the navigation bar's) and d the Spacer; d_2 holds fillMaxWidth (e), height (g) and heightIn
// (n); LayoutWeightElement is RowScope/ColumnScope's weight. None of them measures: they stay in the
// chain as named elements.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.InertElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : T0.o_2, Modifier.Element

object a_2 {
    @JvmStatic
    fun y(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): T0.o_2 =
        T0.Chain.of(modifier, InertElement("padding", listOf(
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )))

    @JvmStatic
    fun w(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): T0.o_2 =
        v(modifier, if (defaults and 1 != 0) 0f else horizontal, if (defaults and 2 != 0) 0f else vertical)

    @JvmStatic
    fun v(modifier: Modifier?, horizontal: Float, vertical: Float): T0.o_2 =
        T0.Chain.of(modifier, InertElement("padding", listOf(horizontal, vertical, horizontal, vertical)))

    /** Spacer: an empty node taking the space its modifier asks for. */
    @JvmStatic
    fun d(modifier: Modifier?, composer: Composer) {
        Ui.layout(composer, "Spacer", modifier) {}
    }

    /** navigationBarsPadding: room for the navigation bar (nothing is measured, so it stays a named element). */
    @JvmStatic
    fun p(modifier: Modifier?): T0.o_2 = T0.Chain.of(modifier, InertElement("navigationBarsPadding"))

    /** padding(start, top, end) with its defaults mask (the bottom stays 0). */
    @JvmStatic
    fun x(modifier: Modifier?, start: Float, top: Float, end: Float, defaults: Int): T0.o_2 =
        T0.Chain.of(modifier, InertElement("padding", listOf(
            if (defaults and 1 != 0) 0f else start, if (defaults and 2 != 0) 0f else top, if (defaults and 4 != 0) 0f else end,
        )))

    /** Box(modifier, contentAlignment, propagateMinConstraints, content). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, alignment: Any?, propagateMinConstraints: Boolean, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Box", modifier) {
            // A composable lambda is called as one (a cast's arity check would see its Function2 side).
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(BoxScopeInstance, composer, (changed shr 6) and 0x70)
            else (content as Function3<Any?, Any?, Any?, Any?>).invoke(BoxScopeInstance, composer, (changed shr 6) and 0x70)
        }
    }

    /** padding(all). */
    @JvmStatic
    fun u(modifier: Modifier?, all: Float): T0.o_2 = y(modifier, all, all, all, all, 0)

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun x(modifier: Modifier?, start: Float, top: Float, end: Float, bottom: Float): T0.o_2 = y(modifier, start, top, end, bottom, 0)
}

object d_2 {
    @JvmStatic
    fun e(modifier: Modifier?, fraction: Float): T0.o_2 = T0.Chain.of(modifier, InertElement("fillMaxWidth", listOf(fraction)))

    @JvmStatic
    fun g(modifier: Modifier?, height: Float): T0.o_2 = T0.Chain.of(modifier, InertElement("height", listOf(height)))

    @JvmStatic
    fun n(modifier: Modifier?, min: Float, max: Float, defaults: Int): T0.o_2 =
        T0.Chain.of(modifier, InertElement("heightIn", listOf(if (defaults and 1 != 0) Float.NaN else min, if (defaults and 2 != 0) Float.NaN else max)))

    @JvmField
    val c: FillElement = FillElement(1f)

    /** fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier?, fraction: Float): T0.o_2 = T0.Chain.of(modifier, InertElement("fillMaxHeight", listOf(fraction)))

    /** size(size). */
    @JvmStatic
    fun p(modifier: Modifier?, size: Float): T0.o_2 = T0.Chain.of(modifier, InertElement("size", listOf(size)))
}

/** fillMaxSize(1f)'s element (d_2.c): the whole of its parent. */
class FillElement(val fraction: Float) : T0.o_2, Modifier.Element

/** RowScope.align(Alignment.CenterVertically) as its element: kept without effect, as nothing is measured. */
class VerticalAlignElement : T0.o_2, Modifier.Element

/** BoxScopeInstance under its obfuscated name (b_2.a). */
object b_2 {
    @JvmField
    val a: BoxScopeInstance = BoxScopeInstance
}
