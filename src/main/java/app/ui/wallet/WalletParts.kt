package app.ui.wallet

import androidx.lifecycle.viewModelScope
import tormevan.app.ui.screens.wallet.WalletViewModel

/** The wallet screen's parts: its balance or its history. */
enum class WalletSection { Balance, History }

data class WalletUiState(@JvmField val refreshing: Boolean = false)

/** The wallet's display settings. */
class WalletConfig(@JvmField val currency: String)

/** The wallet screen's buttons (4 back, 5 top up, 6 payment methods, 7 auto top-up, 8 promo code): back leaves the wallet, top-up and auto top-up go to the view model, promo code and payment methods open their routes (the wallet's transitions slide to them). */
class WalletAction(@JvmField val kind: Int, @JvmField val model: WalletViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> model.paymentProcessor.navigator.navigate(navigation.PopBackStack("walletRoute/{argumentPlaceholder}", true))
            5 -> model.topUp(app.wallet.jobs.WalletAction.TopUpOption)
            7 -> model.setAutoTopUp(model.uiState.value?.autoTopUp != true)
            6 -> model.paymentProcessor.navigator.navigate(M6.paymentMethodDestination(tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs(model.args.controlFlow, null, true)))
            8 -> model.paymentProcessor.navigator.navigate(navigation.NavigationCommand("addPromoCodeRoute", null, null))
            else -> model.requests.tryEmit(kind)
        }
    }
}

/** The wallet's pull to refresh (3): the wallet is loaded again. */
class WalletCallback(@JvmField val kind: Int, private val model: WalletViewModel) : () -> Unit {
    override fun invoke() {
        WalletViewModel.observeState(model, model.viewModelScope)
    }
}
