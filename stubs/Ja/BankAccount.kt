// Stands in for Stripe's US bank account form under obfuscated names (paymentsheet AAR): U_2 the
// collected account's status (a), t_2 the form's state (a the status; b, c, d the rest) with its copy
// in compiled form (a(state, ..., defaults): each bit of defaults keeps the state's own value), q_2
// the view model holding the state in L.
package Ja

data class U_2(@JvmField val a: String)

data class t_2(
    @JvmField val a: U_2? = null,
    @JvmField val b: Boolean = false,
    @JvmField val c: Boolean = false,
    @JvmField val d: Any? = null,
) {
    companion object {
        @JvmStatic
        fun a(state: t_2, a: U_2?, b: Boolean, c: Boolean, d: Any?, defaults: Int) = t_2(
            if (defaults and 1 != 0) state.a else a,
            if (defaults and 2 != 0) state.b else b,
            if (defaults and 4 != 0) state.c else c,
            if (defaults and 8 != 0) state.d else d,
        )
    }
}

class q_2 : androidx.lifecycle.ViewModel() {
    @JvmField
    val L = Rd.f1_2.a(t_2())
}
