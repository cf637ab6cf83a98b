// Stands in for Stripe's polling screen under obfuscated names (paymentsheet AAR): p_2 its state (a the
// time left as a raw Duration; b the rest) with its copy in compiled form (each bit of defaults keeps
// the state's own value), B_2 the view model holding it in K.
package rb

data class p_2(@JvmField val a: Long = 0L, @JvmField val b: Any? = null) {
    companion object {
        @JvmStatic
        fun a(state: p_2, a: Long, b: Any?, defaults: Int) = p_2(
            if (defaults and 1 != 0) state.a else a,
            if (defaults and 2 != 0) state.b else b,
        )
    }
}

class B_2 : androidx.lifecycle.ViewModel() {
    @JvmField
    val K = Rd.f1_2.a(p_2())
}
