package tormevan.rider.data.payment

/** A payment method the rider has saved (a card, say); [provider] processes it ("STRIPE"). */
data class PaymentMethod(val id: String, val title: String, val isRemovable: Boolean, val iconUrl: String?, val provider: String = "STRIPE")

/** A kind of payment method the rider can add ([type]: ADD_CARD, GOOGLE_PAY, ADD_BANCONTACT, ADD_IDEAL), with the amount it is set up with. */
data class AddPaymentMethod(val title: String, val type: String, val typeId: Int?, val amount: Long, val minimum: String, val iconUrl: String? = null)

/** The rider's methods, the ones they can add, and the one selected. */
data class PaymentMethodsResponse(val methods: List<PaymentMethod>, val addMethods: List<AddPaymentMethod>, val selectedId: String?)

/** A payment made: its id and the text that confirms it. */
data class Charge(val chargeId: String, val message: String)
