// Stands in for Stripe's customer sheet (stripe-android paymentsheet AAR) under invented names: its
// view state (CustomerSheetState with the screen shown), the view model that handles the sheet's view
// actions (back leaves the edit mode or closes the sheet, edit toggles editing) and names payment
// method types, the view actions and the two handlers the screen gets (ViewModelAction kinds 0 and 1).
package customersheet

import kotlinx.coroutines.flow.MutableStateFlow

interface CustomerSheetScreen {
    fun isRoot(): Boolean
}

class CustomerSheetState(
    @JvmField val screen: CustomerSheetScreen,
    private val liveMode: Boolean,
    private val processing: Boolean,
    private val editing: Boolean,
    private val editAll: Boolean,
    private val methods: List<payments.PaymentMethod>,
    private val selected: choices.PaymentSelection?,
) {
    fun isLiveMode() = liveMode
    fun isProcessing() = processing
    fun isEditing() = editing
    fun canEditAll() = editAll
    fun paymentMethods(): List<payments.PaymentMethod> = methods
    fun selection(): choices.PaymentSelection? = selected

    fun copy(editing: Boolean = this.editing): CustomerSheetState =
        CustomerSheetState(screen, liveMode, processing, editing, editAll, methods, selected)
}

enum class SheetEvent {
    OnBackPressed, OnEditPressed;

    companion object {
        /** The event of a top-bar callback kind: 6 back, 7 edit. */
        @JvmStatic
        fun of(kind: Int): SheetEvent = when (kind) {
            6 -> OnBackPressed
            7 -> OnEditPressed
            else -> throw IllegalArgumentException("No sheet event of kind $kind")
        }
    }
}

class CustomerSheetViewModel(initial: CustomerSheetState) {
    val viewState = MutableStateFlow(initial)

    /** The primary button's label and state (null while the sheet has none). */
    val buttonState = MutableStateFlow<String?>(null)

    var closed: Boolean = false
        private set

    fun handleViewAction(action: Any?) {
        val state = viewState.value
        when (action) {
            SheetEvent.OnEditPressed -> viewState.value = state.copy(editing = !state.isEditing())
            SheetEvent.OnBackPressed -> if (state.isEditing()) viewState.value = state.copy(editing = false) else closed = true
        }
    }

    /** The shown name of a payment method type code ("card" gives "Card"). */
    fun providePaymentMethodName(code: String?): String =
        code.orEmpty().split('_').joinToString(" ") { part -> part.replaceFirstChar { it.uppercaseChar() } }
}

class ViewModelAction(private val kind: Int, private val viewModel: CustomerSheetViewModel) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> viewModel.handleViewAction(value)
        1 -> viewModel.providePaymentMethodName(value as String?)
        else -> throw IllegalArgumentException("ViewModelAction kind $kind")
    }
}
