// Stands in for Compose UI's SoftwareKeyboardController under its obfuscated name B1.F_2 (compose-ui AAR):
// a hides the keyboard, b shows it.
package B1

interface F_2 {
    fun a()

    fun b()
}
