// Stands in for PaymentSheet.Appearance under its obfuscated name eb.r0_2 (paymentsheet AAR): the
// merchant's light (a) and dark (b) colours, shapes (c), typography (d) and primary button (e). Colours
// are ARGB ints: primary, surface, component, componentBorder, componentDivider, onComponent,
// onSurface, subtitle, placeholderText, appBarIcon, error (a..k).
package eb

class r0_2(
    @JvmField val a: Colors = Colors.light,
    @JvmField val b: Colors = Colors.dark,
    @JvmField val c: Shapes = Shapes(),
    @JvmField val d: Typography = Typography(),
    @JvmField val e: PrimaryButton = PrimaryButton(),
) {
    data class Colors(
        @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int,
        @JvmField val f: Int, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: Int, @JvmField val j: Int,
        @JvmField val k: Int,
    ) {
        companion object {
            @JvmField
            val light = Colors(
                0xff0074d4.toInt(), -1, -1, 0x33787880, 0x33787880, -0x1000000, -0x1000000, 0x99000000.toInt(), 0x993c3c43.toInt(), -0x666667, 0xffdf1b41.toInt(),
            )

            @JvmField
            val dark = Colors(
                0xff0074d4.toInt(), 0xff2e2e2e.toInt(), 0xff505050.toInt(), 0xff787880.toInt(), 0xff787880.toInt(), -1, -1, 0x99ffffff.toInt(), 0x61ffffff, -1, 0xffdf1b41.toInt(),
            )
        }
    }

    /** Corner radius and border width, in dp. */
    data class Shapes(@JvmField val a: Float = 6f, @JvmField val b: Float = 1f)

    /** Font size scale factor and font resource. */
    data class Typography(@JvmField val a: Float = 1f, @JvmField val b: Int? = null)

    data class PrimaryButton(
        @JvmField val a: ButtonColors = ButtonColors(),
        @JvmField val b: ButtonColors = ButtonColors(),
        @JvmField val c: ButtonShape = ButtonShape(),
        @JvmField val d: ButtonTypography = ButtonTypography(),
    )

    /** Background (null: the primary colour), text, border, success background and its text. */
    data class ButtonColors(
        @JvmField val a: Int? = null,
        @JvmField val b: Int = -1,
        @JvmField val c: Int = 0,
        @JvmField val d: Int = 0xff24b47e.toInt(),
        @JvmField val e: Int = -1,
    )

    data class ButtonShape(@JvmField val a: Float? = null, @JvmField val b: Float? = null)

    /** Font resource and size in sp (null: the scheme's). */
    data class ButtonTypography(@JvmField val a: Int? = null, @JvmField val b: Float? = null)
}
