/*
 * Tests WalletViewModel on its own, against a fake rider server, for paying a debt, a top-up with
 * no payment method, and auto top-up. The wallet helper builds the view model by hand: it first
 * navigates to walletRoute with a SHARING argument, then hands the new back-stack entry's
 * savedStateHandle to the view model. Repositories, the payment gateway and the processor are
 * wired to the rider's APIs. Each test seeds balances in cents and payment methods for user 1,
 * then waits on uiState, action and error.
 */
package app.wallet

import app.wallet.jobs.WalletAction
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import network.NetworkClient
import network.RiderApi
import network.WalletApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.flow.PaymentGateway
import server.screens
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.wallet.WalletViewModel
import tracking.LocationTracker
import wallet.WalletRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletTopUpTest {
    private val rider = Rider()
    private val data = rider.server.screens

    @After
    fun stop() = rider.stop()

    private fun wallet(): WalletViewModel {
        val pattern = "walletRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        // This must come before construction, because the view model gets the saved state of
        // whichever entry is current.
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"SHARING"}"""))
        val api = rider.api<RiderApi>()
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val accounts = CorporateAccountRepository(api)
        return WalletViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), accounts,
            WalletRepository().apply { this.api = rider.api<WalletApi>() }, runner, SettingsRepository(api),
            PaymentGateway(null, runner, accounts), PaymentProcessor(navigator, LocationTracker()),
        )
    }

    @Test
    fun payingTheDebtChargesTheSelectedCardAndShowsTheNewBalance() {
        data.balances[1] = -750
        data.paymentMethods[1] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE"))
        data.selectedMethod[1] = "card-1"
        val model = wallet()
        awaitMain { model.uiState.value != null }
        // -750 cents is formatted as -7.50 €.
        assertEquals("-7.50 €", model.uiState.value!!.balance)
        model.topUp(WalletAction.PayDebt)
        awaitMain { model.uiState.value?.balance == "0.00 €" && model.action == WalletAction.None }
        // Paying the debt charges exactly its size, 750 cents, and leaves a 0.00 € balance.
        assertEquals(750, data.charges.single()["amount"])
    }

    @Test
    fun aTopUpWithoutPaymentMethodFailsAndKeepsTheBalance() {
        data.balances[1] = 100
        val model = wallet()
        awaitMain { model.uiState.value != null }
        // Picks an offered amount. No card is set up for this user, so the top-up has nothing to
        // charge.
        model.selectedOption = 1
        model.topUp(WalletAction.TopUpOption)
        awaitMain { model.error != null }
        assertEquals(100, data.balances[1])
        // After the failure the balance is unchanged and the action returns to None.
        assertEquals(WalletAction.None, model.action)
    }

    @Test
    fun turningAutoTopUpOnPaysTheDebtAfterAShortPause() {
        data.balances[1] = -300
        data.paymentMethods[1] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE"))
        data.selectedMethod[1] = "card-1"
        val model = wallet()
        awaitMain { model.uiState.value != null }
        model.setAutoTopUp(true)
        awaitMain { model.uiState.value!!.autoTopUp }
        // Turning auto top-up on does not start a payment at once.
        assertEquals(WalletAction.None, model.action)
        // Advancing the main looper 600 ms lets the delayed debt payment run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        awaitMain { model.uiState.value!!.balance == "0.00 €" && model.action == WalletAction.None }
        assertEquals(0, data.balances[1])
    }

    @Test
    fun aFailedAutoTopUpShowsAsSuchNotAsATopUpError() {
        data.balances[1] = -300
        data.paymentMethods[1] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE", "declined" to true))
        data.selectedMethod[1] = "card-1"
        val model = wallet()
        awaitMain { model.uiState.value != null }
        model.setAutoTopUp(true)
        awaitMain { model.uiState.value!!.autoTopUp }
        org.robolectric.shadows.ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        awaitMain { model.autoTopUpFailed && model.action == WalletAction.None }
        // With a declined card, autoTopUpFailed is set and error stays null, so the failure is
        // reported apart from ordinary top-up errors.
        assertEquals(null, model.error)
    }
}
