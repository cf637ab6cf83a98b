package webpay

/** Which outcome dialog the web payment screen shows (several may show at once). */
data class WebPaymentDialogState(
    @JvmField val successVisible: Boolean = false,
    @JvmField val pendingVisible: Boolean = false,
    @JvmField val failureVisible: Boolean = false,
)
