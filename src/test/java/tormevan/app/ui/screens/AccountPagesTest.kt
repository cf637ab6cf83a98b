/*
 * Builds screen view models directly against a testing Rider's API and checks what each derives
 * from the server's data or its route arguments. All of them share one Navigator and one
 * RideStateRepository. Arguments reach a model as JSON, URL-encoded under argumentPlaceholder in a
 * SavedStateHandle. The rider is stopped after each test.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.SavedStateHandle
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import location.LocationManagerImpl
import navigation.Navigator
import network.NetworkClient
import network.RiderApi
import network.TaxiApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.flow.PaymentGateway
import server.screens
import settings.SettingsRepository
import state.RideStateRepository
import state.StateCollector
import taxidata.TaxiRepository
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel
import tormevan.app.ui.screens.wallet.WalletViewModel
import tormevan.app.ui.screens.webpayment.WebPaymentViewModel
import tormevan.rider.data.taxi.Place
import tormevan.rider.feature.support.SupportRepository
import tormevan.rider.feature.support.SupportViewModel
import tracking.LocationTracker
import wallet.WalletRepository
import webpay.WebPaymentDialogState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountPagesTest {
    private val rider = Rider()
    private val api = rider.api<RiderApi>()
    private val navigator = Navigator()
    private val runner = RideStateRepository(StateCollector(rider.tokens, navigator))

    @After
    fun stop() = rider.stop()

    /**
     * The JSON is URL-encoded as UTF-8, so quotes and braces are stored in the encoded form a
     * route would carry.
     */
    private fun handle(json: String) = SavedStateHandle(mapOf("argumentPlaceholder" to java.net.URLEncoder.encode(json, "utf-8")))

    @Test
    fun theWalletShowsTheDebtAndTheSelectedCardsProvider() {
        // A balance of -250 is the worked case. It is shown as -2.50 € with the label Debt, and
        // its absolute value, 250, is suggested as the top-up.
        rider.server.screens.balances[1] = -250
        rider.server.screens.paymentMethods[1] = mutableListOf(mapOf("id" to "pm1", "title" to "Visa", "isRemovable" to true, "provider" to "STRIPE"))
        // Selecting pm1 is what makes that card's provider the wallet's payment provider.
        rider.server.screens.selectedMethod[1] = "pm1"
        val accounts = CorporateAccountRepository(api)
        val model = WalletViewModel(handle("""{"controlFlow":"RENTAL"}"""), NetworkClient(api), accounts, WalletRepository(), runner,
            SettingsRepository(api), PaymentGateway(null, runner, accounts), PaymentProcessor(navigator, LocationTracker()))
        // The state stays null until the model's loads finish, so it is read only after that.
        awaitMain { model.uiState.value != null }
        val wallet = model.uiState.value!!
        assertEquals(listOf("-2.50 €", "Debt", "STRIPE", 250L), listOf(wallet.balance, wallet.balanceLabel, wallet.paymentProvider, wallet.suggestedTopUpAmount))
    }

    @Test
    fun theWebPagesOutcomeShowsItsDialogUntilDismissed() {
        val model = WebPaymentViewModel(handle("""{"url":"https://pay.example/1","provider":"Montonio"}"""), NetworkClient(api), navigator)
        // onPending turns on pendingVisible, and dismissDialog brings back a default
        // WebPaymentDialogState; dialogState is read with null both times.
        model.onPending()
        assertEquals(WebPaymentDialogState(pendingVisible = true), model.dialogState(null).value)
        model.dismissDialog()
        assertEquals(WebPaymentDialogState(), model.dialogState(null).value)
    }

    @Test
    fun supportLoadsTheRiderAChatIsFor() {
        val model = SupportViewModel(handle("""{"tutorialId":"TAXI"}"""), SupportRepository(api), SettingsRepository(api))
        // The user arrives asynchronously through the model's userRepository.
        awaitMain { model.userRepository.user.value != null }
        assertEquals("Ann", model.userRepository.user.value!!.name)
        assertEquals(null, model.settings.subjectSuffix)
    }

    @Test
    fun submittingWhereToHandsThePlacesToTheOrderAndCloses() {
        val pattern = "taxiWhereToGoRoute/{argumentPlaceholder}"
        val nav = navigatorWith("homeRoute", pattern)
        // The route with favoriteTaxiPlacesToShow 3 is pushed onto a real back stack. The model
        // therefore gets its handle from that entry, and submitting can pop it.
        nav.controller!!.navigate(routeWith(pattern, """{"favoriteTaxiPlacesToShow":3}"""))
        val model = TaxiWhereToGoViewModel(nav.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), nav,
            TaxiRepository(api, rider.api<TaxiApi>()), runner, LocationManagerImpl(RuntimeEnvironment.getApplication()))
        // Places are set directly instead of loaded. submit hands them to the callback in the same
        // order, with Airport second, and pops back to homeRoute.
        model.places = listOf(Place("Home", 59.4, 24.7, "Pikk 1"), Place("Airport", 59.41, 24.8, "Lennujaama 2"))
        var ordered: List<Place>? = null
        model.submit { ordered = it }
        assertEquals("Airport", ordered!![1].title)
        assertEquals(listOf("homeRoute"), nav.routes)
    }
}
