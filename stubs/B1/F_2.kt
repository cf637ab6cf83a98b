// Stands in for Compose UI's text input service under its obfuscated names (compose-ui AAR). F_2 is
// TextInputService, what LocalSoftwareKeyboardController gives here too: a its platform service, b the
// current input session; a() hides and b() shows the keyboard. y_2 PlatformTextInputService (takes a
// command), G_2 its commands, I_2 the Android one (d editor has focus, e edit-command callback, f IME
// action callback, g the field value, h IME options; no window: it keeps whether input is started and
// the keyboard shown), K_2 TextInputSession, q_2 ImeOptions. SoftwareKeyboard is the default one.
package B1

import java.util.concurrent.atomic.AtomicReference

open class F_2(@JvmField val a: y_2) {
    @JvmField val b = AtomicReference<K_2?>(null)

    open fun a() = a.a(G_2.HideKeyboard)

    open fun b() = a.a(G_2.ShowKeyboard)
}

class SoftwareKeyboard : F_2(I_2()) {
    val isShown: Boolean
        get() = (a as I_2).keyboardShown
}

fun interface y_2 {
    fun a(command: G_2)
}

enum class G_2 { StartInput, StopInput, ShowKeyboard, HideKeyboard }

class q_2(@JvmField val imeAction: Int)

class I_2 : y_2 {
    @JvmField var d = false
    @JvmField var e: Function1<*, *>? = null
    @JvmField var f: Function1<*, *>? = null
    @JvmField var g: E_2? = null
    @JvmField var h: q_2? = null
    var inputStarted = false
        private set
    var keyboardShown = false
        private set

    override fun a(command: G_2) {
        when (command) {
            G_2.StartInput -> { inputStarted = true; keyboardShown = true }
            G_2.StopInput -> { inputStarted = false; keyboardShown = false }
            G_2.ShowKeyboard -> keyboardShown = true
            G_2.HideKeyboard -> keyboardShown = false
        }
    }
}

/** An open input session of [service] on [platform]; it is open while it is the service's current one. */
class K_2(@JvmField val service: F_2, @JvmField val platform: y_2) {
    val isOpen: Boolean get() = service.b.get() === this
}
