// Stands in for Stripe uicore's SectionElement under the invented name app.ui.state.ErrorState
// (stripe-ui-core AAR): its controller (whose label flow gives the section's error), its message and
// its fields.
package app.ui.state

import com.stripe.android.uicore.elements.FieldError
import kotlinx.coroutines.flow.StateFlow

class ErrorState(@JvmField val controller: Controller, @JvmField val message: StateFlow<String?>, @JvmField val fields: app.ui.compose.ItemSource) {
    class Controller(@JvmField val label: Label)

    class Label(private val error: StateFlow<FieldError?>) {
        fun flow(): StateFlow<FieldError?> = error
    }
}
