// Stands in for Compose UI's SoftwareKeyboardController under its obfuscated name B1.F_2 (compose-ui AAR):
// a hides the keyboard, b shows it. SoftwareKeyboard is the controller compositions get by default
// (no window here: it keeps whether the keyboard is shown).
package B1

interface F_2 {
    fun a()

    fun b()
}

class SoftwareKeyboard : F_2 {
    var isShown: Boolean = false
        private set

    override fun a() {
        isShown = false
    }

    override fun b() {
        isShown = true
    }
}
