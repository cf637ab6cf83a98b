// Stands in for Compose's SoftwareKeyboardController under the invented name focus.FocusHandle:
// release hides the keyboard.
package focus

interface FocusHandle {
    fun release()
}
