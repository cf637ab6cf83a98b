// Stands in for androidx.core's SoftwareKeyboardControllerCompat under its obfuscated name b9.b_2:
// shows or hides the keyboard for its view.
package b9

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class b_2(@JvmField val view: View) {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun show() = imm.showSoftInput(view, 0)

    fun hide() = imm.hideSoftInputFromWindow(view.windowToken, 0)
}
