// Stands in for Stripe's payment form view model under the invented name paymentform.*: its saved
// state, its event reporter, and the field values the form's changes write (FormUpdateBlock).
package paymentform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.x0_2
import forms.FormChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class PaymentFormViewModel(@JvmField val savedState: x0_2, @JvmField val eventReporter: Any) : ViewModel() {
    val fieldValues = MutableStateFlow<Map<String, String?>>(emptyMap())
}

class FormUpdateBlock(private val model: PaymentFormViewModel, private val change: FormChange, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.fieldValues.update { it + (change.fieldId to change.value) }
    }
}
