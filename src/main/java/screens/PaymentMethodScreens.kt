package screens

import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

/** The payment-method screen (shared.PaymentMethodScreen) in the compiled form unnamed.ScreenContent calls. */
object PaymentMethodScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PaymentMethodScreen(model: PaymentMethodViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        shared.PaymentMethodScreen(screenModel(model, defaults))
}
