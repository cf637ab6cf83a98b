// Stands in for Stripe uicore's theme under obfuscated names (stripe-ui-core AAR): e_2 StripeColors
// (component, componentBorder, componentDivider, onComponent, subtitle, textCursor, placeholderText,
// appBarIcon as packed colours, i the Material colours; a copies one with new values but its
// textCursor), f_2 StripeShapes, k_2 StripeTypography (d the size multiplier, e..j the sizes xxSmall
// to xLarge as packed TextUnits, k the font), a_2/b_2/d_2/c_2 the primary button's colours, shape,
// typography and style, h_2 the defaults, g_2 StripeTheme (the values in force: a dark and b light
// colours, c shapes, d typography, e the primary button), j_2 its composition locals (b the colours)
// and the default section border (c).
package Ub

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private fun color(argb: Long): Long = androidx.compose.ui.graphics.a_2.c(argb.toInt())

data class e_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: z0.k0_2,
) {
    companion object {
        @JvmStatic
        fun a(
            base: e_2, component: Long, componentBorder: Long, componentDivider: Long, onComponent: Long, subtitle: Long,
            placeholderText: Long, appBarIcon: Long, materialColors: z0.k0_2,
        ): e_2 = e_2(component, componentBorder, componentDivider, onComponent, subtitle, base.f, placeholderText, appBarIcon, materialColors)
    }
}

data class f_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float)

data class k_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Float,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Int?, @JvmField val l: Any?, @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?,
    @JvmField val p: Any?, @JvmField val q: Any?, @JvmField val r: Any?,
)

data class a_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long)

data class b_2(@JvmField val a: Float, @JvmField val b: Float)

data class d_2(@JvmField val a: Int?, @JvmField val b: Long)

data class c_2(@JvmField val a: a_2, @JvmField val b: a_2, @JvmField val c: b_2, @JvmField val d: d_2)

object h_2 {
    private fun sp(value: Float) = I1.n_2.pack(I1.n_2.SP, value)

    @JvmField
    val a = e_2(color(0xffffffff), color(0x33787880), color(0x33787880), color(0xff000000), color(0x99000000), color(0xff007aff),
        color(0x993c3c43), color(0x99000000), z0.m0_2.e(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xfff))

    @JvmField
    val b = e_2(color(0xff2e2e2e), color(0xff787880), color(0xff787880), color(0xffffffff), color(0x99ffffff), color(0xffffffff),
        color(0x61ffffff), color(0xffffffff), z0.m0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0xfff))

    @JvmField
    val c = f_2(6f, 1f, 2f)

    @JvmField
    val d = k_2(400, 500, 600, 1f, sp(9f), sp(12f), sp(13f), sp(14f), sp(16f), sp(20f), null, null, null, null, null, null, null, null)
}

object g_2 {
    @JvmField
    var a: e_2 = h_2.b

    @JvmField
    var b: e_2 = h_2.a

    @JvmField
    var c: f_2 = h_2.c

    @JvmField
    var d: k_2 = h_2.d

    @JvmField
    var e: c_2 = c_2(
        a_2(color(0xff007aff), color(0xffffffff), 0L, color(0xff24b47e), color(0xffffffff)),
        a_2(color(0xff0a84ff), color(0xffffffff), 0L, color(0xff24b47e), color(0xffffffff)),
        b_2(6f, 0f),
        d_2(null, h_2.d.i),
    )
}

object j_2 {
    @JvmField
    val b: ProvidableCompositionLocal<e_2> = staticCompositionLocalOf { g_2.b }

    /** The section's border: wider when selected. */
    @JvmStatic
    fun c(isSelected: Boolean, composer: Composer, changed: Int): k0.x_2 {
        val colors = composer.consume(b)
        return k0.x_2(if (isSelected) g_2.c.c else g_2.c.b, if (isSelected) colors.i.g() else colors.b)
    }
}
