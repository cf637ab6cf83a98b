// Stands in for Stripe PaymentSheet's saved-methods screen state under the invented name app.cards.SheetState,
// with its compiled copy$default as copyWith: bit i of the mask keeps field i of [state], else the given value.
package app.cards

import app.options.OptionCallback
import app.payments.PaymentSelection

data class SheetState(
    val paymentMethods: List<*>?,
    val selection: PaymentSelection?,
    val isEditing: Boolean,
    val isProcessing: Boolean,
    val canRemove: Boolean,
    val error: String?,
    val mandateText: String?,
    val primaryButtonLabel: String?,
    val undoRemoval: OptionCallback?,
) {
    companion object {
        @JvmStatic
        fun copyWith(
            state: SheetState, paymentMethods: List<*>?, selection: PaymentSelection?, isEditing: Boolean,
            isProcessing: Boolean, canRemove: Boolean, error: String?, mandateText: String?,
            primaryButtonLabel: String?, undoRemoval: OptionCallback?, mask: Int,
        ): SheetState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return SheetState(
                if (keep(0)) state.paymentMethods else paymentMethods,
                if (keep(1)) state.selection else selection,
                if (keep(2)) state.isEditing else isEditing,
                if (keep(3)) state.isProcessing else isProcessing,
                if (keep(4)) state.canRemove else canRemove,
                if (keep(5)) state.error else error,
                if (keep(6)) state.mandateText else mandateText,
                if (keep(7)) state.primaryButtonLabel else primaryButtonLabel,
                if (keep(8)) state.undoRemoval else undoRemoval,
            )
        }
    }
}
