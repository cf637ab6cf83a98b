// Stands in for Stripe's BaseSheetViewModel under the invented name app.ui.host.ContentHost
// (paymentsheet AAR), with what the add-payment-method panel reads: the supported methods (items), the
// intent (handler), the amount (keys), the rider's earlier entry (session()), the card-brand-choice
// eligibility (typeHolder), the configuration (flow), the merchant's name (label), the customer's
// ephemeral key (paymentKey), the selected card brand (typeState), and the chosen method's
// PaymentOption (loadOption).
package app.ui.host

import app.option.PaymentOption
import app.session.PaymentSession
import app.session.RemoteSession
import kotlinx.coroutines.flow.MutableStateFlow

open class ContentHost(
    @JvmField val items: List<Ma.m_2>,
    @JvmField val flow: eb.v0_2,
    @JvmField val typeHolder: Any? = null,
) {
    @JvmField val handler = MutableStateFlow<Pa.F2_2?>(null)
    @JvmField val keys = MutableStateFlow<Long?>(null)
    @JvmField val paymentKey = MutableStateFlow<String?>(flow.b?.b)
    @JvmField val typeState = MutableStateFlow<Any?>(null)
    @JvmField val sessionHolder = SessionHolder()

    val label: String get() = flow.a

    fun session(): PaymentSession? = sessionHolder.session.value

    /** The option for a remote entry's method (its icon and name); none without a customer key. */
    open suspend fun loadOption(client: String?, session: PaymentSession?): PaymentOption? {
        if (client == null || session !is RemoteSession) return null
        val method = session.type()
        return PaymentOption(method.d, method.name)
    }

    class SessionHolder {
        @JvmField val session = MutableStateFlow<PaymentSession?>(null)
    }
}
