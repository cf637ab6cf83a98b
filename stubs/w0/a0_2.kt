// Stands in for the view factory of Google Pay's compose PayButton under the obfuscated name w0.a0_2
// (compose-pay-button AAR): makes the PayButton view for a context with the theme, type, corner radius
// (pixels) and allowed payment methods (JSON); here a button view labelled with the type's words.
package w0

import android.content.Context
import android.widget.Button

class a0_2(
    private val theme: n9.a_2,
    private val type: n9.b_2,
    private val radiusPx: Int,
    private val allowedPaymentMethods: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Dd.c_2 {
    override fun invoke(context: Any?): Any = Button(context as Context).apply {
        text = listOf(type.words, "Google Pay").filter { it.isNotEmpty() }.joinToString(" ")
        tag = allowedPaymentMethods
    }
}
