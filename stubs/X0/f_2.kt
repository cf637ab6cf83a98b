// Stands in for Compose UI's FocusManager under its obfuscated name X0.f_2 (compose-ui AAR): a clears
// the focus, b moves it in a direction (FocusDirection's int value). Tracker keeps the last request.
package X0

interface f_2 {
    fun a(force: Boolean)

    fun b(direction: Int): Boolean

    /** The default manager: no field takes real focus here, so it records the last request. */
    class Tracker : f_2 {
        var lastRequest: String = "none"
            private set

        override fun a(force: Boolean) {
            lastRequest = "clear"
        }

        override fun b(direction: Int): Boolean {
            lastRequest = "move $direction"
            return true
        }
    }
}
