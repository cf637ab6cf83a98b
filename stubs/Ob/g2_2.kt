// Stands in for Stripe's LayoutFormDescriptor under its obfuscated name Ob.g2_2 (paymentsheet AAR): a
// form spec with whether the save checkbox shows (b) and whether the fields it controls show (c).
package Ob

data class g2_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Boolean) {
    /** showCheckbox and showCheckboxControlledFields under the names DetailsPanel reads. */
    val auth: Boolean get() = b
    val reuse: Boolean get() = c
}
