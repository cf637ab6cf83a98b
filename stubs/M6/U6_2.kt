// Stands in for Stripe uicore's PhoneNumberElementUI under the obfuscated facade name M6.U6_2 (k):
// the country dropdown (app.ui.flow.PhoneNumberInput over the controller's country controller) and
// the number field in a row, the field showing the number as the selected country writes it (its
// visual transformation) with the placeholder while empty, and the error under them.
package M6

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.LocalContext
import app.ui.flow.PhoneNumberController
import app.ui.flow.PhoneNumberInput
import com.stripe.android.uicore.elements.FieldError
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

object U6_2 {
    /** Bit 2 of [defaults] leaves out [modifier]. */
    @JvmStatic
    fun k(
        enabled: Boolean,
        controller: PhoneNumberController,
        modifier: T0.o_2?,
        focusRequester: X0.o_2?,
        requestFocusWhenShown: Boolean,
        moveToNextFieldOnceComplete: Boolean,
        trailingIcon: Any?,
        nextFocusDirection: Any?,
        imeAction: Int,
        composer: H0.m_2,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceableGroup(-1346513011)
        if (requestFocusWhenShown) focusRequester?.requestFocus()
        val context = composer.consume(LocalContext) as Context
        val value = stateOf(controller.rawValue, composer) as String
        val labelRes = stateOf(controller.label, composer) as Int?
        val placeholder = stateOf(controller.firstFormatterFlow, composer) as String?
        val transformation = stateOf(controller.secondFormatterFlow, composer) as B1.N_2?
        val error = stateOf(controller.combinedState, composer) as FieldError?
        Ui.layout(composer, "Row", if (defaults and 4 != 0) null else modifier) {
            PhoneNumberInput(controller.countryController, enabled, null, false, composer, 0, 4)
            Ui.field(
                composer,
                transformation?.filter(value) ?: value,
                { text -> controller.r(text) },
                label = labelRes?.let(context::getString),
                enabled = enabled,
            )
            if (value.isEmpty() && !placeholder.isNullOrEmpty()) Ui.text(composer, placeholder)
        }
        error?.let { Ui.text(composer, context.getString(it.errorMessage)) }
        composer.endReplaceableGroup()
    }

    /** A flow's latest value in this composition (a state flow's current value at first, else null). */
    internal fun stateOf(flow: Flow<Any?>, composer: Composer): Any? =
        collectAsState(flow, (flow as? StateFlow<Any?>)?.value, EmptyCoroutineContext, composer).value
}
