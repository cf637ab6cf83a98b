// Stands in for Compose's SoftwareKeyboardController (T0_2) and its view-backed implementation (s0_2,
// where a is hide) under their obfuscated names (ui AAR).
package p1

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

interface T0_2 {
    fun hide()
}

class s0_2(private val view: View) : T0_2 {
    override fun hide() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun a() = hide()
}
