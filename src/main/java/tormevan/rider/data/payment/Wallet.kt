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
)
