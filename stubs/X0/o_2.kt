// Stands in for Compose UI's FocusRequester under its obfuscated name X0.o_2 (compose-ui AAR): whether
// the field it is attached to has asked for the focus (requestFocus) or let it go (freeFocus).
package X0

open class o_2 {
    var focused: Boolean = false
        private set

    fun requestFocus() {
        focused = true
    }

    fun freeFocus() {
        focused = false
    }
}
