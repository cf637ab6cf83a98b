package wallet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.WalletApi

/** The rider's wallet on the server: top-ups, auto top-up, web payment status. The DI sets [api]. */
open class WalletRepository {
    lateinit var api: WalletApi

    /** The signed-in rider (their debt), loaded when collected. */
    val user: Flow<tormevan.rider.data.user.User?> = flow { emit(api.walletUser()) }

    /** Turns auto top-up on or off; emits the wallet as it is after. */
    fun setAutoTopUp(enabled: Boolean) = flow { emit(api.setAutoTopUp(mapOf("enabled" to enabled))) }

    /** The state of web payment [paymentRequestId], waiting up to [timeout] ms for it to settle. */
    fun fetchPaymentStatus(paymentRequestId: String, timeout: Long) = flow { emit(api.paymentStatus(paymentRequestId, timeout)) }

    /** Tops the wallet up by [value] cents with promo code [key] (blank: none); emits the charge. */
    fun getFlow(value: Long, key: String) = flow { emit(api.topUp(mapOf("amount" to value, "promoCode" to key.ifBlank { null }))) }
}
