// Stands in for Compose Material's compiled-form pieces under obfuscated names (material AAR):
// k0_2 Colors (g() primary, c() error, i() surface), m0_2 its local (a) and lightColors (e) / darkColors
// (c), G4_2 Typography and H4_2.b its local, Q2_2 Shapes and R2_2.a its local, E4_2.b Text, E1_2.b
// Icon, B1_2.a IconButton, V_2.d TopAppBar. The composables emit their nodes (Text, Icon, Button,
// TopAppBar) through androidx.compose.ui.node.Ui.
package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.graphics.packedColor

private fun color(argb: Long): Long = androidx.compose.ui.graphics.a_2.c(argb.toInt())

/** Material's Colors in compiled form: the same class as androidx.compose.material.Colors, built from packed Longs. */
class k0_2(
    primary: Long,
    primaryVariant: Long,
    secondary: Long,
    secondaryVariant: Long,
    background: Long,
    surface: Long,
    error: Long,
    onPrimary: Long,
    onSecondary: Long,
    onBackground: Long,
    onSurface: Long,
    onError: Long,
    isLight: Boolean,
) : androidx.compose.material.Colors(
    packedColor(primary), packedColor(primaryVariant), packedColor(secondary), packedColor(secondaryVariant),
    packedColor(background), packedColor(surface), packedColor(error), packedColor(onPrimary), packedColor(onSecondary),
    packedColor(onBackground), packedColor(onSurface), packedColor(onError), isLight,
) {
    fun g(): Long = primary.packed

    fun c(): Long = error.packed

    fun i(): Long = surface.packed
}

internal val androidx.compose.ui.graphics.Color.packed: Long
    get() = value.toLong()

object m0_2 {
    private val light = k0_2(
        color(0xff6200ee), color(0xff3700b3), color(0xff03dac6), color(0xff018786), color(0xffffffff), color(0xffffffff),
        color(0xffb00020), color(0xffffffff), color(0xff000000), color(0xff000000), color(0xff000000), color(0xffffffff), true,
    )
    private val dark = k0_2(
        color(0xffbb86fc), color(0xff3700b3), color(0xff03dac6), color(0xff03dac6), color(0xff121212), color(0xff121212),
        color(0xffcf6679), color(0xff000000), color(0xff000000), color(0xffffffff), color(0xffffffff), color(0xff000000), false,
    )

    @JvmField
    val a: ProvidableCompositionLocal<k0_2> = staticCompositionLocalOf { light }

    /**
     * lightColors. The mask follows Material's twelve colour slots (0 primary, 1 primaryVariant,
     * 2 secondary, 3 secondaryVariant, 4 background, 5 surface, 6 error, 7 onPrimary, 8 onSecondary,
     * 9 onBackground, 10 onSurface, 11 onError); this form takes no secondaryVariant, background or
     * onError, which always take their defaults.
     */
    @JvmStatic
    fun e(primary: Long, primaryVariant: Long, secondary: Long, surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, defaults: Int): k0_2 =
        colors(light, defaults, primary, primaryVariant, secondary, surface, error, onPrimary, onSecondary, onBackground, onSurface)

    /** darkColors, with the same slots as [e]. */
    @JvmStatic
    fun c(primary: Long, primaryVariant: Long, secondary: Long, surface: Long, error: Long, onPrimary: Long, onSecondary: Long, onBackground: Long, onSurface: Long, defaults: Int): k0_2 =
        colors(dark, defaults, primary, primaryVariant, secondary, surface, error, onPrimary, onSecondary, onBackground, onSurface)

    private fun colors(base: k0_2, defaults: Int, vararg given: Long): k0_2 {
        fun pick(slot: Int, value: Long, default: Long) = if (defaults and (1 shl slot) != 0) default else value
        return k0_2(
            pick(0, given[0], base.primary.packed), pick(1, given[1], base.primaryVariant.packed), pick(2, given[2], base.secondary.packed),
            base.secondaryVariant.packed, base.background.packed, pick(5, given[3], base.surface.packed), pick(6, given[4], base.error.packed),
            pick(7, given[5], base.onPrimary.packed), pick(8, given[6], base.onSecondary.packed), pick(9, given[7], base.onBackground.packed),
            pick(10, given[8], base.onSurface.packed), base.onError.packed, base.isLight,
        )
    }
}

/** A text style: its size (packed TextUnit), weight and colour. */
data class TextStyle(@JvmField val fontSize: Long = 0L, @JvmField val fontWeight: A1.D_2? = null, @JvmField val color: Long = 0L)

/** Typography: a h6, b subtitle1, c body1, d body2, e button, f caption. */
class G4_2(
    @JvmField val a: TextStyle = TextStyle(20L),
    @JvmField val b: TextStyle = TextStyle(16L),
    @JvmField val c: TextStyle = TextStyle(16L),
    @JvmField val d: TextStyle = TextStyle(14L),
    @JvmField val e: TextStyle = TextStyle(14L),
    @JvmField val f: TextStyle = TextStyle(12L),
)

object H4_2 {
    @JvmField
    val b: ProvidableCompositionLocal<G4_2> = staticCompositionLocalOf { G4_2() }
}

/** A shape with rounded corners of a radius in dp. */
data class RoundedShape(val radius: Float) : Z0.U_2

/** Shapes (a small, b medium, c large). */
class Q2_2(@JvmField val a: Z0.U_2 = RoundedShape(4f), @JvmField val b: Z0.U_2 = RoundedShape(4f), @JvmField val c: Z0.U_2 = RoundedShape(0f))

object R2_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Q2_2> = staticCompositionLocalOf { Q2_2() }
}

object E4_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    @JvmStatic
    fun b(
        text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: A1.D_2?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        Ui.text(composer, text, modifier)
    }
}

object E1_2 {
    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(imageVector: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Ui.image(composer, "Icon", (imageVector as? M6.ImageVector)?.resId, contentDescription ?: (imageVector as? M6.ImageVector)?.name, modifier)
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        Ui.image(composer, "Icon", (painter as? androidx.compose.ui.res.Painter)?.resourceId, contentDescription, modifier)
    }
}

object B1_2 {
    /** IconButton(onClick, modifier, enabled, interactionSource, content); enabled is true unless given (mask bit 4). */
    @JvmStatic
    fun a(onClick: Dd.a_2, modifier: Modifier?, enabled: Boolean, interactionSource: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.button(composer, { onClick.invoke() }, modifier, defaults and 4 != 0 || enabled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 12) and 0xe)
        }
    }
}

object V_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, backgroundColor, contentColor, elevation). */
    @JvmStatic
    fun d(
        title: Any?, modifier: Modifier?, navigationIcon: Any?, actions: Any?, backgroundColor: Long, contentColor: Long,
        elevation: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        Ui.layout(composer, "TopAppBar", modifier) {
            @Suppress("UNCHECKED_CAST")
            (navigationIcon as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
            @Suppress("UNCHECKED_CAST")
            (title as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
            @Suppress("UNCHECKED_CAST")
            (actions as? Function3<Any?, Any?, Any?, Any?>)?.invoke(androidx.compose.foundation.layout.RowScopeInstance, composer, 0)
        }
    }
}
