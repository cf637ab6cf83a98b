// Stands in for Stripe uicore's section pieces under obfuscated names (stripe-ui-core AAR): F_2.a the
// empty content a section shows outside its card by default.
package Wb

object F_2 {
    @JvmField
    val a: Dd.e_2 = object : Dd.e_2 {
        override fun invoke(composer: Any?, changed: Any?): Any = Unit
    }
}
