package tormevan.rider.data.payment

/** A payment method the rider has saved (a card, say); [provider] processes it ("STRIPE"). */
data class PaymentMethod(val id: String, val title: String, val isRemovable: Boolean, val iconUrl: String?, val provider: String = "STRIPE") {
    val name: String get() = title
}

/**
 * A kind of payment method the rider can add ([type]: paymenttypes.AddPaymentMethodTypes), with the
 * amount it is set up with; [provider] processes it, [selectionDialog] offers a choice first (a
 * bank), [url] is the page of a web payment ([isExternal]: opened outside the app).
 */
data class AddPaymentMethod(
    val title: String,
    val type: String,
    val typeId: Int?,
    val amount: Long,
    val minimum: String,
    val iconUrl: String? = null,
    val provider: String = "STRIPE",
    val id: String = type,
    val selectionDialog: SelectionDialog? = null,
    val url: String? = null,
    val isExternal: Boolean = false,
)

/** A choice offered before adding a method: [title] over [items]. */
data class SelectionDialog(val title: String, val items: List<SelectionDialogItem>)

data class SelectionDialogItem(val id: String, val name: String)

/** The rider's methods, the ones they can add, and the one selected. */
data class PaymentMethodsResponse(val methods: List<PaymentMethod>, val addMethods: List<AddPaymentMethod>, val selectedId: String?)

/** A payment made: its id and the text that confirms it. */
data class Charge(val chargeId: String, val message: String)
