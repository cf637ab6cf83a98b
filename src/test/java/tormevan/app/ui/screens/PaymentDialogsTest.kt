/*
 * Three payment screens read their arguments from route entries and close through a shared
 * Navigator. The graph holds home, wallet and the three argument routes. A NetworkClient aimed at
 * a local address is passed, but no server is started, and each test starts from homeRoute and
 * pushes what it needs.
 */
package tormevan.app.ui.screens

import network.NetworkClient
import nf.PaymentCardAddedResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.navigatorWith
import testing.routeWith
import testing.routes
import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardViewModel
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedViewModel
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentDialogsTest {
    private val client = NetworkClient(network.Api.retrofit("http://127.0.0.1/").create(network.RiderApi::class.java))
    private val success = "paymentSuccessRoute/{argumentPlaceholder}"
    private val added = "paymentCardAddedRoute/{argumentPlaceholder}"
    private val addCard = "addPaymentCardRoute/{argumentPlaceholder}"
    private val navigator = navigatorWith("homeRoute", "walletRoute", success, added, addCard)
    private val nav = navigator.controller!!

    @Test
    fun paymentSuccessReadsItsArgumentsFromTheRoute() {
        // A message with % and + checks that such characters come through the route unchanged.
        nav.navigate(routeWith(success, """{"message":"50% off + a free ride","onDismissPopUpTo":"walletRoute"}"""))
        val model = PaymentSuccessViewModel(nav.currentBackStackEntry!!.savedStateHandle, navigator, client)
        assertEquals("50% off + a free ride", model.args.message)
        assertEquals("walletRoute", model.args.onDismissPopUpTo)
    }

    @Test
    fun cardAddedClosesItselfWithAResultForTheScreenBelow() {
        nav.navigate("walletRoute")
        nav.navigate(routeWith(added, "{}"))
        // Closing pops the card-added screen. It also leaves PaymentCardAddedResult in the wallet
        // entry's handle under PaymentCardAddedNavigationResult, where the screen below can read
        // it.
        PaymentCardAddedViewModel(nav.currentBackStackEntry!!.savedStateHandle, navigator, client).navigateToPopUp()
        assertEquals(listOf("homeRoute", "walletRoute"), navigator.routes)
        assertEquals(PaymentCardAddedResult, nav.currentBackStackEntry!!.savedStateHandle["PaymentCardAddedNavigationResult"])
    }

    @Test
    fun addCardPopsUpToTheRouteItWasGiven() {
        nav.navigate("walletRoute")
        nav.navigate(routeWith(addCard, """{"onDismissPopUpTo":"walletRoute","controlFlow":"RENTAL"}"""))
        // Popping up to walletRoute removes the wallet too, so only homeRoute remains, unlike
        // card-added, which stops at the wallet.
        AddPaymentCardViewModel(nav.currentBackStackEntry!!.savedStateHandle, navigator, client).navigateToPopUp()
        assertEquals(listOf("homeRoute"), navigator.routes)
    }
}
