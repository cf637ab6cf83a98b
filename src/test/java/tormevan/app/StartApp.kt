package tormevan.app

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.viewmodel.factory.SingletonComponentImpl
import server.RiderServer
import server.start
import testing.AppServer
import testing.awaitMain
import tormevan.app.features.SecondActivity

/**
 * The app's start, from the manifest's application: the server stand-in runs, SecondActivity is
 * resumed for a signed-in rider and its first screen (home, in the server's first mode: the map) shows
 * the texts the server sent. Prints the screen tree, so
 * `mvn -q test -Dtest=StartApp` is the app's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun theFirstScreenShowsWhatTheServerSent() {
        val texts = RiderServer.state(url).start.translations.getValue("en")
        texts += mapOf("home.title" to "Where to, rider?", "home.menu" to "Menu", "home.locate" to "Find me", "taxi.state" to "Taxi",
            "taxi.where.to" to "Order a taxi", "taxi.center.user" to "Centre on me", "home.mode.taxi" to "Taxi",
            "home.mode.sharing" to "Sharing", "home.mode.rental" to "Rental")
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = RiderServer.state(url).addUser("Ann", "ann@example.org")
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByText("Where to, rider?") != null && screen.findByTag("loading") == null }
        println(screen.dump())
        assertNotNull(screen.findByTag("home.map"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()

        private val url get() = server.url
    }
}
