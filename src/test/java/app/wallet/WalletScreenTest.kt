/*
 * Runs SecondActivity against a shared test server and drives the wallet screen through its
 * Compose view. One test reaches the wallet by direct navigation and tops up an offered amount.
 * The other goes through the side menu and redeems a promo code. Each test signs in a fresh user
 * through the component's token provider and keys server data by users.size. Each checks both the
 * text on screen and the balance the server stores.
 */
package app.wallet

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.screens
import server.wallet
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.wallet.WalletArgs

@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    @Test
    fun theRiderTopsUpTheWalletWithAnOfferedAmountAndGoesBack() {
        val state = RiderServer.state(server.url)
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        component.authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        val id = state.users.size
        // Balances are in cents: 150 shows as 1.50 €.
        state.screens.balances[id] = 150
        state.screens.paymentMethods[id] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE"))
        state.screens.selectedMethod[id] = "card-1"
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Navigates straight to the wallet destination with SHARING arguments, skipping the side
        // menu.
        component.eventLoggerProvider.get().navigate(M6.walletDestination(WalletArgs("SHARING")))
        awaitMain { screen.findByText("1.50 €") != null }
        screen.click("10.00 €")
        awaitMain { screen.findByText("11.50 €") != null }
        // 150 + 1000 cents = 1150, which matches the 11.50 € on screen.
        assertEquals(1150, state.screens.balances[id])
        screen.click("wallet.back")
        // Going back leaves the wallet and shows the home menu again.
        awaitMain { screen.findByText("11.50 €") == null && screen.findByTag("home.menu") != null }
    }

    @Test
    fun aPromoCodeAddedFromTheWalletCreditsItOnceTheServerTakesIt() {
        val state = RiderServer.state(server.url)
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        component.authTokenProvider.get().token = state.addUser("Ann", "ann@example.org")
        state.wallet.promoText = "Have a promo code?"
        // The server accepts SPRING5 as worth 500 cents. Any other code is unknown to it.
        state.wallet.promoCodes["SPRING5"] = 500
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        screen.click("sidebar.wallet")
        awaitMain { screen.findByText("Have a promo code?") != null }
        screen.click("Have a promo code?")
        awaitMain { screen.findByTag("addPromoCode") != null }
        screen.type("addPromoCode.code", "WINTER5")
        screen.click("addPromoCode.send")
        // An unknown code keeps the dialog open with an error.
        awaitMain { screen.findByText("This promo code is not valid") != null }
        screen.type("addPromoCode.code", "SPRING5")
        screen.click("addPromoCode.send")
        // An accepted code closes the dialog, but the balance only changes on screen after the
        // refresh below.
        awaitMain { screen.findByTag("addPromoCode") == null }
        screen.click("wallet.refresh")
        // The balance moves from 0.00 € to 5.00 €, matching the 500 cents the server stored.
        awaitMain { screen.findByText("5.00 €") != null && screen.findByText("0.00 €") == null }
        assertEquals(500, state.screens.balances[state.users.size])
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
