/*
 * Starts SecondActivity against one AppServer shared by the class and checks the composed home
 * screen through its test tags and texts. The checks cover the home mode and notice, switching
 * modes, the side menu and its wallet row, the order of back presses, and both answers to the
 * location permission request. Each test seeds server settings, signs in, starts the activity and
 * waits on the main thread for tagged nodes. It then clicks, presses back or answers the
 * permission request. The navigator is reached through the application's SingletonComponentImpl
 * eventLoggerProvider so that the current back-stack entry can be read.
 */
package tormevan.app.ui.screens.home

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.viewmodel.factory.SingletonComponentImpl
import tormevan.app.RiderApplication
import server.RiderServer
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.features.SecondActivity

/** The home body (ScreenContent mode 1): the server's first home mode and notice, the mode selector, the side menu. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Null when a test never started an activity, and the safe calls in stop then skip teardown.
     */
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    /** Starts the activity, which [stop] destroys after the test so that its screen composes no more. */
    private fun start() = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()

    @After
    fun stop() {
        started?.pause()?.stop()?.destroy()
    }

    @Test
    fun theHomeShowsTheServersFirstModeAndNotice() {
        // Settings are written on the server state before sign-in and start so that the first
        // composition reads them.
        val settings = RiderServer.state(server.url).settings.settings
        settings["homeModes"] = listOf("RENTAL", "TAXI")
        settings["notice"] = "Rentals resume at 6"
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Waiting for both the notice and the list means the settings have loaded; no home.map
        // confirms that the first mode, RENTAL, shows a list.
        awaitMain { screen.findByTag("home.notice") != null && screen.findByTag("home.list") != null }
        assertEquals("Rentals resume at 6", screen.findByTag("home.notice")!!.text)
        assertNull(screen.findByTag("home.map"))
    }

    @Test
    fun aModeWithNoRideOffersTheOtherModesAndPickingOneShowsIt() {
        // TAXI comes first, so home opens with the map and offers sharing as another mode.
        RiderServer.state(server.url).settings.settings["homeModes"] = listOf("TAXI", "SHARING")
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByText("home.mode.sharing") != null && screen.findByTag("home.map") != null }
        // Picking sharing replaces the map with the sharing content.
        screen.click("home.mode.sharing")
        awaitMain { screen.findByTag("sharing") != null }
        assertNull(screen.findByTag("home.map"))
    }

    @Test
    fun theMenuOpensTheSideMenuWhoseWalletRowOpensTheWalletForTheMode() {
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Waiting for taxi.state as well makes the menu open only once the mode is loaded; the
        // wallet's controlFlow below is taken from that mode.
        awaitMain { screen.findByTag("home.menu") != null && screen.findByTag("taxi.state") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.wallet")
        // Opening the wallet also closes the side menu.
        awaitMain { screen.findByTag("wallet") != null && screen.findByTag("sidebar") == null }
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        val entry = (app.component() as SingletonComponentImpl).eventLoggerProvider.get().controller!!.currentBackStackEntry!!
        // The route argument is stored URL-encoded, so it is decoded before being compared with
        // the JSON controlFlow of the mode.
        assertEquals("{\"controlFlow\":\"TAXI\"}", java.net.URLDecoder.decode(entry.savedStateHandle.get<String>("argumentPlaceholder"), "utf-8"))
    }

    @Test
    fun backClosesTheSideMenuPopsTheScreenThenLeavesTheAppFromHome() {
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null && screen.findByTag("taxi.state") != null }
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        // The first back press closes only the side menu, and the activity stays open.
        activity.onBackPressed()
        awaitMain { screen.findByTag("sidebar") == null }
        assertFalse(activity.isFinishing)
        screen.click("home.menu")
        awaitMain { screen.findByTag("sidebar") != null }
        screen.click("sidebar.history")
        awaitMain { screen.findByTag("rideHistoryList") != null }
        // The second back press pops the history screen back to home.
        activity.onBackPressed()
        awaitMain { screen.findByTag("rideHistoryList") == null && screen.findByTag("home.menu") != null }
        assertFalse(activity.isFinishing)
        // With nothing left open over home, a third back press finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /** Find me (home.locate) or Centre on me (taxi.center) asks the system; a grant centres the map, still there back from another screen; a refusal is kept. */
    private fun locate(row: String, answer: Int) {
        val app = RuntimeEnvironment.getApplication()
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is enabled with a simulated fix so that a grant has a position to centre on; the
        // text expected below is these coordinates.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.locate") != null && screen.findByTag("taxi.state") != null }
        screen.click(row)
        // Reads the activity's last permission request; only fine location may be asked for.
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The shadow grant comes before the result callback so that any permission check it makes
        // sees the grant; on a refusal nothing is granted.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))
        val repository = (app as RiderApplication).component().let { it as SingletonComponentImpl }
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // A grant removes the locate row and shows the coordinates; the round trip through
            // history then checks that the map and the position survive returning.
            awaitMain { screen.findByText("59.437, 24.753") != null && screen.findByTag("home.locate") == null }
            screen.click("home.menu")
            awaitMain { screen.findByTag("sidebar") != null }
            screen.click("sidebar.history")
            awaitMain { screen.findByTag("rideHistoryList") != null }
            activity.onBackPressed()
            awaitMain { screen.findByTag("home.map") != null && screen.findByText("59.437, 24.753") != null }
        } else awaitMain { runBlocking { repository.locationRepository.get().a().first().skipPermissionRequest } && screen.findByTag("home.locate") != null }
    }

    @Test
    fun findMeAsksTheSystemForLocationAndAGrantCentresTheMapOnTheRiderStillThereBackFromAnotherScreen() = locate("home.locate", PackageManager.PERMISSION_GRANTED)

    @Test
    fun centreOnMeAsksTooAndARefusalIsKeptAsNeverAskAgain() = locate("taxi.center", PackageManager.PERMISSION_DENIED)

    @Test
    fun theLocationRationalesOkAsksTheSystemAndAGrantClosesItGranted() {
        val app = RuntimeEnvironment.getApplication() as RiderApplication
        server.signIn()
        val activity = start()
        val screen = activity.findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByTag("home.menu") != null }
        val navigator = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()
        // Opens the rationale directly through the navigator, without arguments.
        navigator.send(navigation.NavigationCommand("locationRationaleRoute", null, null))
        awaitMain { screen.findByText("alert.ok") != null }
        screen.click("alert.ok")
        val request = shadowOf(activity).lastRequestedPermission!!
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // After the grant, the rationale closes and the entry left current must hold
        // PermissionGranted under its result key.
        awaitMain { navigator.controller!!.currentBackStackEntry!!.savedStateHandle.get<Any>("locationRationaleNavigationResult") == results.PermissionGranted }
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
