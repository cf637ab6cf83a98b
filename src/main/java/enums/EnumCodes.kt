package enums

import paymenttypes.AddPaymentMethodTypes

/** The app's enums that travel as codes (1-based ordinals, 0 for none), by the enum's number. */
object EnumCodes {
    private val sizes = mapOf(5 to AddPaymentMethodTypes.entries.size)

    /** The codes of enum [kind], in declaration order. */
    fun values(kind: Int): IntArray = IntArray(sizes.getValue(kind)) { it + 1 }

    fun ordinal(code: Int): Int = code - 1
}
