/*
 * Walks the real app, signed in through the app component, from the side menu into the wallet,
 * with a declined card stored on a shared test server. The test checks that the wallet names the
 * rider, and that a failed top-up first raises an error dialog and then leaves a decline message.
 * It also checks that a refresh clears that message.
 */
package app.wallet

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.screens
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

@RunWith(RobolectricTestRunner::class)
class WalletDetailsTest {
    /**
     * Looks up the server state for the server's URL on every access, not once per test.
     */
    private val state get() = RiderServer.state(server.url)

    /** SecondActivity signed in as Ann Lee paying with [card], on the wallet reached from the side menu. */
    private fun wallet(card: Map<String, Any?>): ComposeView {
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        component.authTokenProvider.get().token = state.addUser("Ann Lee", "ann@example.org")
        // Right after addUser, users.size is the new user's key, so the card and its selection
        // belong to Ann.
        state.screens.paymentMethods[state.users.size] = mutableListOf(card)
        state.screens.selectedMethod[state.users.size] = card["id"] as String
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.wallet")
        // The offered 5.00 € amount showing means the wallet has loaded.
        awaitMain { screen.findByText("5.00 €") != null }
        return screen
    }

    @Test
    fun theWalletNamesTheRiderAndShowsAFailedTopUpUntilItLoadsAgain() {
        val screen = wallet(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE", "declined" to true))
        awaitMain { screen.findByText("Ann Lee") != null }
        // Paying 5.00 € with a card marked declined raises the apiError dialog.
        screen.click("5.00 €")
        awaitMain { screen.findByTag("apiError.close") != null }
        screen.click("apiError.close")
        awaitMain { screen.findByTag("apiError") == null && screen.findByText("Your bank declined the card") != null }
        // Once the dialog is closed, the decline reason shows, but not the auto top-up failure
        // text.
        assertNull(screen.findByText("Auto top-up failed"))
        screen.click("wallet.refresh")
        // A refresh reloads the wallet and the decline message goes away.
        awaitMain { screen.findByText("Your bank declined the card") == null }
    }

    companion object {
        /**
         * One server serves all tests in the class.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
