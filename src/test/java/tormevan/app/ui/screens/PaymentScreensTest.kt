/*
 * Drives the payment-method and corporate-accounts view models under Robolectric against a rider
 * server started for each test instance. It checks three things: what the screens show from the
 * server, what the server records as charged or selected, and which route the navigator ends on.
 * Requests go through the token provider as an OkHttp interceptor, so each test first sets a token
 * for a newly added user. The paymentMethods helper seeds the server, navigates to the payment
 * route with JSON arguments, then waits for loading to finish before returning the model.
 */
package tormevan.app.ui.screens

import androidx.lifecycle.viewModelScope
import auth.AuthTokenProvider
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import kotlinx.coroutines.launch
import payment.flow.PaymentGateway
import payments.ReceiptStore
import server.screens
import state.RideStateRepository
import state.StateCollector
import testing.routes
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel
import tracking.LocationTracker
import wallet.WalletRepository
import network.Api
import network.NetworkClient
import network.RiderApi
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RiderServer
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentScreensTest {
    /**
     * The server starts while the test instance is built, so each test has its own; stop tears
     * down the one at this url after the test.
     */
    private val url = RiderServer.start()
    private val server = RiderServer.state(url)
    private val tokens = AuthTokenProvider()
    /**
     * Because tokens is the interceptor, a token assigned later still applies to every call made
     * after the assignment.
     */
    private val api = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build()).create(RiderApi::class.java)

    @After
    fun stop() = RiderServer.stop(url)

    private val pattern = "paymentMethodRoute/{argumentPlaceholder}"
    private val success = "paymentSuccessRoute/{argumentPlaceholder}"
    /**
     * The navigator knows the home, payment-method and success routes; success is the route
     * expected last after a completed charge.
     */
    private val navigator = navigatorWith("homeRoute", pattern, success)

    private fun paymentMethods(args: String): PaymentMethodViewModel {
        // The token must be set before the model is built and collected, or its first requests go
        // out without the user.
        tokens.token = server.addUser("Ann", "ann@example.org")
        // Seeds two methods under key 1; the second carries the declined flag that the
        // declined-card test depends on.
        server.screens.paymentMethods[1] = mutableListOf(
            mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"),
            mapOf("id" to "card-2", "title" to "Mastercard 5555", "isRemovable" to true, "provider" to "STRIPE", "declined" to true),
        )
        // This is the server's preselected method, which the first test expects to come back as
        // selectedId.
        server.screens.selectedMethod[1] = "card-2"
        // Navigating first puts the JSON arguments into the new back-stack entry, whose
        // savedStateHandle the model is built from.
        navigator.controller!!.navigate(routeWith(pattern, args))
        val repository = CorporateAccountRepository(api)
        val runner = RideStateRepository(StateCollector(tokens, navigator))
        return PaymentMethodViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, NetworkClient(api), runner, navigator,
            PaymentGateway(null, runner, repository), ReceiptStore(), ReceiptStore(), PaymentProcessor(navigator, LocationTracker()), WalletRepository(),
        ).also { model ->
            model.viewModelScope.launch { model.stateFlow.collect {} }
            awaitMain { !model.stateFlow.value.isLoading }
        }
    }

    @Test
    fun paymentMethodsShowTheRidersMethodsWithTheServersPick() {
        // With no amount in the arguments, only the list and the server's pick are checked.
        val state = paymentMethods("""{"controlFlow":"TAXI"}""").stateFlow.value
        assertEquals(listOf("Visa 4242", "Mastercard 5555"), state.methods.map { it.title })
        assertEquals("card-2", state.selectedId)
    }

    @Test
    fun payingWithAMethodChargesItAndShowsTheSuccessDialog() {
        val model = paymentMethods("""{"controlFlow":"TAXI","amount":1500}""")
        PaymentMethodViewModel.submitPaymentMethod(model, "card-1")
        // A charge is complete once success is the last route, so the charge record is read only
        // after that.
        awaitMain { navigator.routes.last() == success }
        assertEquals(1500, server.screens.charges.single()["amount"])
        val dialog = PaymentSuccessViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, navigator, NetworkClient(api))
        // The amount is in minor units: 1500 is shown as 15.00 €.
        assertEquals("Paid 15.00 €", dialog.args.message)
        // On dismissal, the dialog is told to pop back to the payment-method route.
        assertEquals(pattern, dialog.args.onDismissPopUpTo)
    }

    @Test
    fun aDeclinedCardLeavesTheRiderOnTheScreenWithNothingDue() {
        val model = paymentMethods("""{"controlFlow":"TAXI","amount":1500}""")
        PaymentMethodViewModel.submitPaymentMethod(model, "card-2")
        // A declined card still leaves card-2 selected, clears needToPay and sets pendingResult,
        // with no navigation and no charge recorded.
        awaitMain { model.stateFlow.value.selectedId == "card-2" && !model.stateFlow.value.needToPay && model.pendingResult.value != null }
        assertEquals(pattern, navigator.routes.last())
        assertEquals(0, server.screens.charges.size)
    }

    @Test
    fun withoutAnAmountTheMethodIsOnlySelected() {
        val model = paymentMethods("""{"controlFlow":"TAXI"}""")
        PaymentMethodViewModel.submitPaymentMethod(model, "card-1")
        // Without an amount, the choice is only stored, both on the server and in the model, and
        // the screen stays put.
        awaitMain { server.screens.selectedMethod[1] == "card-1" && model.stateFlow.value.selectedId == "card-1" }
        assertEquals(pattern, navigator.routes.last())
    }

    @Test
    fun corporateAccountsListsTheRidersAccountsForTheRideKind() {
        // This test builds its own navigator and route pattern, which shadow the fields, because
        // only the corporate-accounts route is needed.
        tokens.token = server.addUser("Ann", "ann@example.org")
        val pattern = "corporateAccountsRoute/{argumentPlaceholder}"
        val navigator = navigatorWith("homeRoute", pattern)
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val repository = CorporateAccountRepository(api)
        val model = CorporateAccountsViewModel(navigator.controller!!.currentBackStackEntry!!.savedStateHandle, NetworkClient(api), navigator, repository)
        model.viewModelScope.launch { model.accountsState.collect {} }
        awaitMain { model.accountsState.value != null }
        assertEquals(listOf("Acme Ltd"), model.accountsState.value!!.getOrThrow().map { it.name })
        // The same single account appears both in the model's result and in the repository's
        // cached accounts.
        assertEquals(listOf("Acme Ltd"), repository.accounts.value!!.map { it.name })
    }
}
