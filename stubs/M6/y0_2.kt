// Stands in for Stripe uicore's TextFieldSection/TextField for a text field controller under the
// obfuscated facade name M6.y0_2 (d): a field under the controller's label showing its value through
// its visual transformation, typing going to onValueChange, and the error when the controller shows it;
// f is H4Text (a title).
package M6

import android.content.Context
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.LocalContext
import com.stripe.android.uicore.elements.FieldError

object y0_2 {
    @JvmStatic
    fun d(
        controller: Wb.I1_2,
        enabled: Boolean,
        element: Wb.n1_2,
        modifier: T0.o_2?,
        hiddenIdentifiers: Set<*>?,
        lastTextFieldIdentifier: Wb.f0_2?,
        nextFocusDirection: Int,
        previousFocusDirection: Int,
        composer: H0.m_2,
        changed: Int,
    ) {
        composer.startReplaceableGroup(1405386734)
        val context = composer.consume(LocalContext) as Context
        val value = U6_2.stateOf(controller.k(), composer) as String? ?: ""
        val labelRes = U6_2.stateOf(controller.a(), composer) as Int?
        val error = U6_2.stateOf(controller.c(), composer) as FieldError?
        val loading = U6_2.stateOf(controller.d(), composer) == true
        Ui.field(
            composer,
            controller.e().filter(value),
            { text -> controller.l(text) },
            modifier,
            labelRes?.let(context::getString),
            enabled && !loading,
        )
        error?.let { Ui.text(composer, context.getString(it.errorMessage)) }
        composer.endReplaceableGroup()
    }

    /** H4Text: a title Text. */
    @JvmStatic
    fun f(text: String?, modifier: T0.o_2?, composer: H0.m_2, changed: Int, defaults: Int) {
        Ui.text(composer, text, modifier)
    }
}
