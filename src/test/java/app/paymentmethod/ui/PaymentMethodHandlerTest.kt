/*
 * Drives PaymentMethodViewModel's handlers without any UI. Each test seeds two Stripe cards for
 * user 1 and opens the payment method route with JSON arguments. It then builds the model from
 * that back stack entry and invokes PaymentMethodHandler instances to delete, select or pay.
 * Finally it waits for the server data, the model state or the navigator routes to change.
 */
package app.paymentmethod.ui

import androidx.lifecycle.viewModelScope
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import kotlinx.coroutines.launch
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.flow.PaymentGateway
import paymentevents.StripeClientSecret
import payments.ReceiptStore
import server.screens
import state.RideStateRepository
import state.StateCollector
import testing.Rider
import testing.awaitMain
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel
import tracking.LocationTracker
import wallet.WalletRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentMethodHandlerTest {
    private val rider = Rider()
    private val pattern = "paymentMethodRoute/{argumentPlaceholder}"
    private val success = "paymentSuccessRoute/{argumentPlaceholder}"
    private val navigator = navigatorWith("homeRoute", pattern, success)
    private val data = rider.server.screens

    @After
    fun stop() = rider.stop()

    private fun screen(args: String): PaymentMethodViewModel {
        data.paymentMethods[1] = mutableListOf(
            mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"),
            mapOf("id" to "card-2", "title" to "Visa 3155", "isRemovable" to true, "provider" to "STRIPE", "threeDs" to true),
        )
        // Navigating first puts the JSON args into the back stack entry's SavedStateHandle, which
        // the model is constructed from.
        navigator.controller!!.navigate(routeWith(pattern, args))
        val api = rider.api<RiderApi>()
        val repository = CorporateAccountRepository(api)
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        return PaymentMethodViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, NetworkClient(api), runner, navigator,
            PaymentGateway(null, runner, repository), ReceiptStore(), ReceiptStore(), PaymentProcessor(navigator, LocationTracker()), WalletRepository(),
        ).also { model ->
            model.viewModelScope.launch { model.stateFlow.collect {} }
            model.viewModelScope.launch { StartedPaymentMethodBlock(model, null).invoke(this) }
            // Returns only once the first load has finished, so the handlers see both cards.
            awaitMain { !model.stateFlow.value.isLoading }
        }
    }

    @Test
    fun swipingAMethodAwayDeletesItOnTheServer() {
        val model = screen("""{"controlFlow":"TAXI"}""")
        PaymentMethodHandler(1, model).invoke("card-1")
        // Both the state list and the set of ids being deleted must settle before the server data
        // is checked.
        awaitMain { model.stateFlow.value.methods.map { it.id } == listOf("card-2") && model.deletingPaymentMethodIds.value.isEmpty() }
        assertEquals(listOf("card-2"), data.paymentMethods[1]!!.map { it["id"] })
    }

    @Test
    fun tappingAMethodSelectsItOnTheServer() {
        val model = screen("""{"controlFlow":"TAXI"}""")
        PaymentMethodHandler(0, model).invoke(model.stateFlow.value.methods[1])
        // Selection is done when the server records card-2 and the pending result is no longer in
        // progress.
        awaitMain { data.selectedMethod[1] == "card-2" && model.pendingResult.value?.inProgress == false }
        assertEquals("card-2", model.stateFlow.value.selectedId)
    }

    @Test
    fun payingWithACardThatAsksFor3dsWaitsForStripe() {
        // With an amount of 900, choosing the 3DS card starts a payment instead of a selection.
        val model = screen("""{"controlFlow":"TAXI","amount":900}""")
        PaymentMethodHandler(0, model).invoke(model.stateFlow.value.methods[1])
        awaitMain { model.stripeHandler.pendingStripeAction.value != null }
        // The payment waits on Stripe with the charge's client secret, and the route stays on the
        // payment methods screen.
        assertEquals(StripeClientSecret("pi_ch_1_secret"), model.stripeHandler.pendingStripeAction.value)
        assertEquals(pattern, navigator.routes.last())
        // Reporting charge ch_1 back completes the payment and navigates to the success route.
        PaymentMethodHandler(4, model).invoke("ch_1")
        awaitMain { navigator.routes.last() == success }
    }
}
