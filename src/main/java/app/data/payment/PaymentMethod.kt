package app.data.payment

/** A payment method the rider picked: its server id and the label shown for it. */
open class PaymentMethod(@JvmField val id: String?, @JvmField val label: String?)

/** A payment method whose set-up has not finished yet (e.g. a mandate waiting for confirmation). */
class PendingPaymentMethod(id: String?, label: String?) : PaymentMethod(id, label)
