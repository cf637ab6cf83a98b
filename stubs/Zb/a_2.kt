// Stands in for Stripe uicore's FormFieldEntry under its obfuscated name Zb.a_2: a field's value (a) and
// whether it is complete (b).
package Zb

data class a_2(@JvmField val a: String?, @JvmField val b: Boolean)
