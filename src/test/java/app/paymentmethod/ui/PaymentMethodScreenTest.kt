/*
 * Renders the payment sheet composable inside a ComposeView and checks two interactions against
 * the test server: deleting a removable method and adding a Stripe card. Each test seeds one
 * removable Visa card and one non-removable cash method for user 1. It waits for the Visa row
 * before acting.
 */
package app.paymentmethod.ui

import androidx.compose.ui.platform.ComposeView
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.AddPaymentMethodActivityStarter
import corporate.CorporateAccountRepository
import domain.PaymentProcessor
import network.NetworkClient
import network.RiderApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.flow.PaymentGateway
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
class PaymentMethodScreenTest {
    private val rider = Rider()
    private val pattern = "paymentMethodRoute/{argumentPlaceholder}"
    private val navigator = navigatorWith("homeRoute", pattern, "paymentSuccessRoute/{argumentPlaceholder}")
    private val data = rider.server.screens

    @After
    fun stop() {
        rider.stop()
        // The starter's result is static, so it is cleared for the next test.
        AddPaymentMethodActivityStarter.nextResult = null
    }

    private fun screen(): Pair<PaymentMethodViewModel, ComposeView> {
        data.paymentMethods[1] = mutableListOf(
            mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"),
            mapOf("id" to "cash", "title" to "Cash", "isRemovable" to false, "provider" to "CASH"),
        )
        // The model reads its arguments from this entry's SavedStateHandle, so navigation has to
        // happen before it is built.
        navigator.controller!!.navigate(routeWith(pattern, """{"controlFlow":"TAXI"}"""))
        val api = rider.api<RiderApi>()
        val repository = CorporateAccountRepository(api)
        val runner = RideStateRepository(StateCollector(rider.tokens, navigator))
        val model = PaymentMethodViewModel(
            navigator.controller!!.currentBackStackEntry!!.savedStateHandle, repository, NetworkClient(api), runner, navigator,
            PaymentGateway(null, runner, repository), ReceiptStore(), ReceiptStore(), PaymentProcessor(navigator, LocationTracker()), WalletRepository(),
        )
        val view = ComposeView(testing.ModelHost(model))
        val entry = navigator.controller!!.currentBackStackEntry!!
        // The composable is given the current back stack entry and a bare AnimatedContentScope.
        view.setContent { PaymentSheetPreviewLambda(object : androidx.compose.animation.AnimatedContentScope {}, entry) }
        awaitMain { view.findByText("Visa 4242") != null }
        return model to view
    }

    @Test
    fun swipingARemovableMethodDeletesIt() {
        val (_, view) = screen()
        view.click("payment.method.delete")
        awaitMain { view.findByText("Visa 4242") == null && data.paymentMethods[1]!!.size == 1 }
        // Cash is not removable, so once the card is gone no delete control remains.
        assertNull(view.findByText("payment.method.delete"))
    }

    @Test
    fun addingACardEndsInStripeWhichCancelsUnlessTheTestGivesACard() {
        val (model, view) = screen()
        view.click("Card")
        // With no result set, the starter cancels and the pending add action is reset, leaving the
        // server with just the one Stripe card.
        awaitMain { model.addPaymentMethodAction == "" }
        assertEquals(1, data.paymentMethods[1]!!.count { it["provider"] == "STRIPE" })

        // A successful result adds a card titled from the id's last part and opens the success
        // route.
        AddPaymentMethodActivityStarter.nextResult = AddPaymentMethodActivityStarter.Result.Success(PaymentMethod("pm_card_9876"))
        view.click("Card")
        awaitMain { navigator.routes.last() == "paymentSuccessRoute/{argumentPlaceholder}" }
        assertEquals("Card 9876", data.paymentMethods[1]!!.last()["title"])
    }
}
