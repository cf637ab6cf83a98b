package tormevan.rider.data.payment

/**
 * The rider's wallet: the balance as shown, the provider top-ups go through ("STRIPE",
 * "NO_PROVIDER" or a web provider), and the top-up that clears a debt (cents).
 */
data class WalletResponse(
    @JvmField val balance: String,
    @JvmField val balanceLabel: String,
    @JvmField val paymentProvider: String,
    @JvmField val topUpEnabled: Boolean,
    @JvmField val suggestedTopUpAmount: Long,
    @JvmField val currency: String? = null,
    @JvmField val promoEnabled: Boolean = false,
    @JvmField val promoText: String? = null,
    /** The fixed amount an auto top-up charges (cents), and whether auto top-up is on. */
    @JvmField val fixedTopUpAmount: Long = 0,
    @JvmField val autoTopUp: Boolean = false,
    /** The amounts offered to pick from. */
    @JvmField val topUpOptions: List<TopUpOption> = emptyList(),
    /** The web payment of the last top-up through a web provider, "" for none. */
    @JvmField val paymentRequestId: String = "",
)

/** A web payment's state: "pending", "paid" or "failed". */
data class PaymentStatus(@JvmField val status: String)
