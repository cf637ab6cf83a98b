package tormevan.app

import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.RiderServer
import server.start
import testing.AppServer
import testing.awaitMain
import tormevan.app.features.SecondActivity

/**
 * The app's start, from the manifest's application: the server stand-in runs, SecondActivity is
 * resumed and its first screen (home) shows the texts the server sent. Prints the screen tree, so
 * `mvn -q test -Dtest=StartApp` is the app's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun theFirstScreenShowsWhatTheServerSent() {
        RiderServer.state(url).start.translations.getValue("en")["home.title"] = "Where to, rider?"
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByText("Where to, rider?") != null && screen.findByTag("loading") == null }
        println(screen.dump())
        assertNotNull(screen.findByTag("home"))
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()

        private val url get() = server.url
    }
}
