package webpay

import tormevan.app.ui.screens.webpayment.WebPaymentViewModel

/**
 * The web payment screen's callbacks: 0 close, 1 page loaded, 2 success, 3 failure, 4 pending, 5 cancelled
 * (leaves the payment), 6 the page could not load (a failure).
 */
class WebPaymentAction(private val kind: Int, private val model: WebPaymentViewModel) : fn.Action0 {
    override fun invoke() {
        when (kind) {
            0, 5 -> model.onClose()
            1 -> model.onPageLoaded()
            2 -> model.onSuccess()
            4 -> model.onPending()
            else -> model.onFailure()
        }
    }
}

/** A result dialog's dismissal (0 failure, 1 success, 2 pending): success and pending also leave the payment. */
class DialogDismiss(private val model: WebPaymentViewModel, private val kind: Int) : fn.Action0 {
    override fun invoke() {
        model.dismissDialog()
        if (kind != 0) model.onClose()
    }
}
