// Stands in for Material Components' AppCompatDialog-based info dialog k7.g_2 (material AAR): a Dialog
// whose field n says whether it dismisses when touched outside (the theme's windowCloseOnTouchOutside).
package k7

import android.app.Dialog
import android.content.Context

open class g_2(context: Context, theme: Int) : Dialog(context, theme) {
    @JvmField
    var n: Boolean = false

    override fun show() {
        setCanceledOnTouchOutside(n)
        super.show()
    }
}
