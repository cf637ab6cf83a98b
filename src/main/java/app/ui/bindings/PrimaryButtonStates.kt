package app.ui.bindings

/**
 * The payment sheet's primary button states under the names the collectors use: Q0_2 its processing
 * state (O0_2 idle, P0_2 processing, N0_2 completed, which runs [N0_2.a] once the button shows it) and
 * R0_2 what the button shows (its label, click handler, whether it is enabled and shows the lock).
 */
sealed class Q0_2

class O0_2 private constructor() : Q0_2() {
    companion object {
        @JvmField
        val a = O0_2()
    }
}

class P0_2 private constructor() : Q0_2() {
    companion object {
        @JvmField
        val a = P0_2()
    }
}

class N0_2(@JvmField val a: Dd.a_2) : Q0_2()

data class R0_2(
    @JvmField val a: String,
    @JvmField val b: () -> Unit,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
)
