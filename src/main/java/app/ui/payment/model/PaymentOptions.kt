package app.ui.payment.model

/** What the ride payment sheet shows and its method row's callbacks. */
class PaymentOptions(
    @JvmField val rideReference: String?,
    @JvmField val isRide: Boolean,
    @JvmField val pending: Boolean,
    @JvmField val methodId: String?,
    @JvmField val methodLabel: String?,
    @JvmField val details: Any?,
    @JvmField val status: Any?,
    @JvmField val onMandateText: Function2<*, *, *>,
    @JvmField val onChooseMethod: Function0<*>,
    @JvmField val onAddMethod: Function0<*>?,
    @JvmField val onConfirmMethod: Function0<*>,
    @JvmField val onCancelMethod: Function0<*>,
    @JvmField val onRetry: Function0<*>,
)
