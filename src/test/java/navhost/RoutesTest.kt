/*
 * Sends routes to the navigator over a signed-in home and checks that each screen appears, closes,
 * and leaves any result for homeRoute. Each test signs in through the server, launches
 * SecondActivity and waits for home before sending. One test composes the code-input screen a
 * second time from the same view model to show that the typed code is held there.
 */
package navhost

import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import navigation.NavigationCommand
import navargs.RouteArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.RiderServer
import server.start
import testing.AppServer
import testing.awaitMain
import testing.routeWith
import tormevan.app.ui.screens.codeinput.CodeInputViewModel
import unnamed.ScreenContent
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** Routes the app navigates to show their screens over home; the screens' view models close them (with results). */
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    @Test
    fun theCancelBookingDialogOpensOnItsRouteAndItsCloseButtonPopsIt() {
        // Adds English texts for the dialog's keys to the server's start data, so the dialog can
        // be found by its text; getValue throws if there is no "en" entry.
        RiderServer.state(server.url).start.translations.getValue("en") +=
            mapOf("alert.booking.cancel.title" to "Cancel the booking?", "close.button" to "Close")
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        (app.component() as SingletonComponentImpl).eventLoggerProvider.get().send(NavigationCommand("cancelBookingRoute", null, null))
        awaitMain { screen.findByText("Cancel the booking?") != null }
        screen.click("Close")
        awaitMain { screen.findByText("Cancel the booking?") == null }
        // The Close button goes away with the dialog.
        assertNull(screen.findByText("Close"))
    }

    @Test
    fun aCodeTypedOnTheCodeInputRouteShowsInItsRestartAndGoesBackToHomeAsTheScanResult() {
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        val navigator = ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).eventLoggerProvider.get()
        // The scan route is pushed first, so code input opens above it.
        navigator.send(NavigationCommand(routeWith("scanCodeRoute/{argumentPlaceholder}", "{}"), null, null))
        navigator.send(NavigationCommand(routeWith("codeInputRoute/{argumentPlaceholder}", "{\"isFromScanButton\":true}"), null, null))
        awaitMain { screen.findByTag("codeInput") != null }
        screen.type("codeInput.code", "AB12")
        // The current entry belongs to the code-input screen and holds its view model.
        val entry = navigator.controller!!.currentBackStackEntry!!
        // single throws unless exactly one CodeInputViewModel is in the entry's store.
        val model = entry.viewModelStore.keys().mapNotNull { entry.viewModelStore[it] }.filterIsInstance<CodeInputViewModel>().single()
        // A second ComposeView renders ScreenContent from the same model, as a restarted screen
        // would.
        val restart = ComposeView(activity).apply { setContent { composer, changed -> ScreenContent(model, 0, 0, 8).invoke(composer, changed) } }
        // The restarted content shows AB12, so the typed code lives in the view model.
        assertEquals("AB12", restart.findByTag("codeInput.code")!!.value)
        // Submit turns enabled after the code is typed.
        awaitMain { screen.findByTag("codeInput.submit")!!.enabled }
        screen.click("codeInput.submit")
        awaitMain { screen.findByTag("home.menu") != null }
        // The result left for home carries the typed code and the isFromScanButton flag from the
        // route's JSON.
        assertEquals(RouteArgs("AB12", "", true), navigator.resultsFor("homeRoute").get<Any?>("ScanCodeNavigationResult"))
    }

    @Test
    fun theIdVerificationRouteShowsItsScreenThroughItsEntryAndClosesOnDismiss() {
        server.signIn()
        val activity = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        val navigator = ((RuntimeEnvironment.getApplication() as RiderApplication).component() as SingletonComponentImpl).eventLoggerProvider.get()
        navigator.send(NavigationCommand(routeWith("idVerificationRequiredRoute/{argumentPlaceholder}", "{}"), null, null))
        awaitMain { screen.findByTag("idVerificationRequired") != null }
        screen.click("idVerificationRequired.close")
        awaitMain { screen.findByTag("idVerificationRequired") == null }
    }

    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
