// Stands in for Compose foundation's text field internals under obfuscated names (foundation AAR):
// N0_2 LegacyTextFieldState (b() has focus, d the edit processor, t the value-change callback, u the
// IME-action callback, e the open input session) and z_2 the effect result of starting input, which
// leaves the session to the focus change that ends it.
package w0

import androidx.compose.runtime.DisposableEffectResult

class N0_2(initial: B1.E_2, @JvmField val t: (B1.E_2) -> Unit, @JvmField val u: (Int) -> Unit) {
    @JvmField var hasFocus = false
    @JvmField val d = B1.EditProcessor(initial)
    @JvmField var e: B1.K_2? = null

    fun b(): Boolean = hasFocus
}

class z_2 : DisposableEffectResult {
    override fun dispose() = Unit
}
