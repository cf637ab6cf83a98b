package screens

import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel

/** The payment-method screen (app.ui.compose.PaymentComposablesKt's compiled form) under the name unnamed.ScreenContent calls it by. */
object PaymentMethodScreens {
    @JvmStatic
    fun PaymentMethodScreen(model: PaymentMethodViewModel?, composer: H0.m_2, changed: Int, defaults: Int) =
        app.ui.compose.PaymentComposablesKt.PaymentMethodScreen(model, composer as runtime.UiComposer, changed, defaults)
}
