/*
 * Starts the app for a signed-in rider after the server is stopped and waits for the banner. It
 * then navigates to the wallet through the component's event logger and keeps the main thread busy
 * for two more seconds. Every exception that reaches the thread's uncaught handler is collected,
 * and the list must stay empty.
 */
package tormevan.app.ui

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
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity
import tormevan.app.ui.screens.wallet.WalletArgs

/** With the server stopped the app starts and opens the wallet without an uncaught exception on the main thread. */
@RunWith(RobolectricTestRunner::class)
class OfflineStartTest {
    @Test
    fun theServerStoppedTheAppShowsTheBannerAndTheWallet() {
        val uncaught = mutableListOf<Throwable>()
        // The handler is installed before anything starts, so failures from later work on this
        // thread are recorded instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught += e }
        val component = (RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl
        component.authTokenProvider.get().token = RiderServer.state(server.url).addUser("Ann", "ann@example.org")
        RiderServer.stop(server.url)
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().get().findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("banner") != null }
        // The wallet is opened for the SHARING flow through eventLoggerProvider's navigate.
        component.eventLoggerProvider.get().navigate(M6.walletDestination(WalletArgs("SHARING")))
        awaitMain { screen.findByTag("wallet") != null }
        val end = System.currentTimeMillis() + 2000
        // The condition turns true only after the 2000 ms deadline, which gives delayed work from
        // the offline screens time to run and fail.
        awaitMain { System.currentTimeMillis() > end }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
