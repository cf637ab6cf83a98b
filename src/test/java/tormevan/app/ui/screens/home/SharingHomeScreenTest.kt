/*
 * Drives the real SecondActivity under Robolectric against a test server shared by the whole
 * class, checking the sharing home end to end: choosing a vehicle, reserving it, starting a ride
 * by a typed code, pausing and ending rides, end-ride photos, and an end refused for funds that
 * leads to a wallet top-up. Each test seeds the server state, opens home through sharingHome, then
 * clicks Compose nodes by tag or text and waits with awaitMain until the screen or the server
 * state changes. Vehicle ids count from 1, but the server's vehicles list is indexed from 0, so
 * vehicles[1] is vehicle 2.
 */
package tormevan.app.ui.screens.home

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.platform.ComposeView
import app.viewmodel.factory.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.RiderServer
import server.reservations
import server.screens
import testing.AppServer
import testing.awaitMain
import tormevan.app.R
import tormevan.app.RiderApplication
import tormevan.app.features.SecondActivity

/** The sharing home, picked in the mode row. */
@RunWith(RobolectricTestRunner::class)
class SharingHomeScreenTest {
    /**
     * Cast to RiderApplication so that tests can reach its component, which holds the auth token
     * provider and the navigator.
     */
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    /**
     * Mutable state of the server behind the class rule. Tests write vehicles, users and settings
     * into it before opening home, and read it back afterwards to check what the app sent.
     */
    private val state = RiderServer.state(server.url)
    /**
     * Controller of the activity the current test opened. sharingHome sets it. Tests use it to
     * pause, resume or press back, and stop uses it to tear the activity down. It stays null when
     * no activity was built.
     */
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    /**
     * Lists both modes, adds a user with the [user] fields merged in, and sets that user's token
     * before the activity is built, so that every request the app makes runs as this user. It then
     * switches the mode row to sharing and returns once a node tagged "sharing" exists. Any
     * vehicles or settings a test needs must be in state before this call.
     */
    private fun sharingHome(user: Map<String, Any?> = emptyMap()): ComposeView {
        // With both modes listed, home shows the mode row that holds the sharing entry.
        state.settings.settings["homeModes"] = listOf("TAXI", "SHARING")
        val token = state.addUser("Ann", "ann@example.org")
        // Merges fields such as verified or locked into the stored user. The default empty map
        // leaves the user as addUser made it.
        state.users[token]!! += user
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = token
        // setup carries the activity through create, start and resume. The controller is kept in
        // started for later lifecycle steps.
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        awaitMain { screen.findByText("home.mode.sharing") != null }
        // Clicked by the entry's text, because the mode row is found by text, not by tag.
        screen.click("home.mode.sharing")
        awaitMain { screen.findByTag("sharing") != null }
        return screen
    }

    @Test
    fun aChosenVehicleShowsItsDetailsAndHidesTheListUntilCleared() {
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        state.sharing.addVehicle(2, "bike", "tartu", 58.38, 26.72)
        val screen = sharingHome()
        // The vehicle list loads asynchronously, so the test waits for vehicle 2's row before
        // clicking it.
        awaitMain { screen.findByTag("sharing.vehicle.2") != null }
        screen.click("sharing.vehicle.2")
        awaitMain { screen.findByTag("sharing.details") != null }
        // Details show the city followed by latitude and longitude, for vehicle 2 "tartu 58.38,
        // 26.72".
        assertEquals("tartu 58.38, 26.72", screen.findByTag("sharing.details")!!.text)
        // While a vehicle is chosen, the list of other vehicles is hidden.
        assertEquals(null, screen.findByTag("sharing.vehicle.1"))
        screen.click("sharing.clearSelection")
        // Clearing restores vehicle 1's row and removes the selected marker together.
        awaitMain { screen.findByTag("sharing.vehicle.1") != null && screen.findByTag("sharing.selected") == null }
    }

    @Test
    fun aLockedRidersCardOpensTheWallet() {
        // A verified but locked rider, whose ride card leads to the wallet.
        val screen = sharingHome(mapOf("verified" to true, "locked" to true))
        awaitMain { screen.findByTag("sharing.rideCard") != null }
        screen.click("sharing.rideCard")
        // The app's navigator is taken from eventLoggerProvider. Its controller's current
        // destination must become the wallet route.
        val navigator = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()
        awaitMain { navigator.controller!!.currentBackStackEntry!!.destination.route == "walletRoute/{argumentPlaceholder}" }
    }

    @Test
    fun anUnverifiedRidersCardStartsTheIdCheckOfTheirVerification() {
        // The default user has no verified flag, so the card shows the pending state.
        val screen = sharingHome()
        awaitMain { screen.findByText("PendingUserCard") != null }
        screen.click("sharing.rideCard")
        awaitMain { screen.findByTag("idVerificationRequired.start") != null }
        screen.click("idVerificationRequired.start")
        // Advances the main looper clock by 500 ms so that work the click scheduled with a delay
        // gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // The server keys the token by "uv-" and the user count, which the tests use as the id of
        // the user just added.
        awaitMain { state.sumsubTokens["uv-${state.users.size}"] != null }
    }

    @Test
    fun backFromTheAppSettingsWithLocationAllowedTheHomeHasTheLocation() {
        // The location must be granted and fixed before home opens, so that the app can read it on
        // return.
        locatedAt(59.437, 24.753)
        val screen = sharingHome()
        screen.click("sharing.locationSettings")
        // Pausing and resuming stands for coming back from the app settings. Home reads the
        // location again on resume.
        started!!.pause().resume()
        awaitMain { screen.findByText("LocationAvailable") != null }
    }

    @Test
    fun aCodeTypedOnTheScanRouteStartsARideOnItsVehicle() {
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        state.sharing.addVehicle(2, "bike", "tallinn", 59.44, 24.76)
        // Index 1 is vehicle 2, so typing "B-2" must pick vehicle 2, not vehicle 1.
        state.sharing.vehicles[1]["code"] = "B-2"
        val screen = sharingHome()
        screen.click("sharing.scan")
        awaitMain { screen.findByTag("scanCode.enterCode") != null }
        screen.click("scanCode.enterCode")
        awaitMain { screen.findByTag("codeInput.code") != null }
        screen.type("codeInput.code", "B-2")
        screen.click("codeInput.submit")
        // Submitting the code returns to home and locks vehicle 2 on the server.
        awaitMain { screen.findByTag("sharing") != null && state.sharing.vehicles[1]["isLocked"] == true }
        // During the ride, home lists only the ridden vehicle.
        awaitMain { screen.findByTag("sharing.vehicle.2") != null && screen.findByTag("sharing.vehicle.1") == null }
    }

    /** A ride started on vehicle 1 from its card. */
    private fun rideUnderWay(vehicle: Map<String, Any?> = emptyMap()): ComposeView {
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        // Index 0 is vehicle 1. Fields such as categoryId are merged before home loads the
        // vehicle.
        state.sharing.vehicles[0] += vehicle
        val screen = sharingHome()
        awaitMain { screen.findByTag("sharing.vehicle.1") != null }
        screen.click("sharing.vehicle.1")
        screen.click("sharing.startRide")
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        // The ride counts as under way only once both the ride panel and its pause button show.
        awaitMain { screen.findByTag("sharing.ride") != null && screen.findByTag("sharing.pause") != null }
        return screen
    }

    /** The rider is at [latitude], [longitude], location allowed. */
    private fun locatedAt(latitude: Double, longitude: Double) {
        // Grants the permission, enables GPS, then pushes one fix. Callers must run this before
        // sharingHome so the activity sees it.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
    }

    /** Vehicle 1, free again, stands where the rider ended the ride (59.44, 24.76). */
    private fun awaitFreeWhereTheRideEnded(screen: ComposeView) {
        // The ride panel must be gone and vehicle 1 listed again before it can be chosen.
        awaitMain { screen.findByTag("sharing.vehicle.1") != null && screen.findByTag("sharing.ride") == null }
        screen.click("sharing.vehicle.1")
        // These coordinates are the ones passed to locatedAt(59.44, 24.76), so every caller must
        // set that location first.
        awaitMain { screen.findByTag("sharing.details")?.text == "tallinn 59.44, 24.76" }
        assertEquals(false, state.sharing.vehicles[0]["isLocked"])
    }

    @Test
    fun aTappedMarkerSelectsItsVehicleWhoseCardReservesItAndTheHolderStartsItTheHoldEnding() {
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        state.sharing.addVehicle(2, "bike", "tartu", 58.38, 26.72)
        val screen = sharingHome()
        awaitMain { screen.findByTag("sharing.marker.1") != null && screen.findByTag("sharing.marker.2") != null }
        screen.click("sharing.marker.2")
        awaitMain { screen.findByTag("sharing.details") != null }
        assertEquals("tartu 58.38, 26.72", screen.findByTag("sharing.details")!!.text)
        screen.click("sharing.reserve")
        awaitMain { screen.findByText("alert.reserve.submit") != null }
        screen.click("alert.reserve.submit")
        awaitMain { screen.findByTag("cancelReservation") != null }
        // The reservation is keyed by vehicle id 2, and vehicle 2 (index 1) is locked while it is
        // reserved.
        assertEquals(true, state.reservations[2] != null && state.sharing.vehicles[1]["isLocked"] == true)
        // Back from the reservation screen returns to home, where the held vehicle offers a ride
        // start.
        started!!.get().onBackPressed()
        awaitMain { screen.findByTag("sharing.startRide") != null }
        screen.click("sharing.startRide")
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        awaitMain { screen.findByTag("sharing.ride") != null }
        // Starting the ride on the reserved vehicle removes its reservation on the server.
        assertEquals(null, state.reservations[2])
    }

    @Test
    fun aRideStartedFromTheCardShowsOnHomeInPlaceOfTheSelectionAndTheScan() {
        val screen = rideUnderWay()
        assertEquals(null, screen.findByTag("sharing.selected"))
        assertEquals(null, screen.findByTag("sharing.scan"))
        assertEquals(true, state.sharing.vehicles[0]["isLocked"])
    }

    @Test
    fun theStartOfARideOpensThePaymentMethodsAndTheRideIsPaidWithTheOnePicked() {
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        val screen = sharingHome()
        // The rider's id is read from the server user mapped to the current token. Payment methods
        // and rides are keyed by it.
        val rider = state.users[(app.component() as SingletonComponentImpl).authTokenProvider.get().token]!!["id"]
        // Two methods are set on the server before the payment screen opens, so the list shows
        // both.
        state.screens.paymentMethods[rider] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"), mapOf("id" to "card-2", "title" to "Mastercard 5555", "isRemovable" to true, "provider" to "STRIPE"))
        awaitMain { screen.findByTag("sharing.vehicle.1") != null }
        screen.click("sharing.vehicle.1")
        screen.click("sharing.startRide")
        awaitMain { screen.findByTag("startRide.payment") != null }
        screen.click("startRide.payment")
        awaitMain { screen.findByText("Mastercard 5555") != null }
        screen.click("Mastercard 5555")
        // Picking a method stores it on the server as the rider's selected method.
        awaitMain { state.screens.selectedMethod[rider] == "card-2" }
        // Back returns from the payment list to the start-ride screen.
        started!!.get().onBackPressed()
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        awaitMain { screen.findByTag("sharing.ride") != null }
        // The ride started afterwards carries the picked method's id.
        assertEquals("card-2", state.sharing.rides[rider]!!["paymentMethodId"])
    }

    @Test
    fun aRideUnderWayIsPausedAndResumedOnTheServer() {
        val screen = rideUnderWay()
        screen.click("sharing.pause")
        awaitMain { screen.findByTag("sharing.resume") != null }
        // Pausing is confirmed both by the resume button and by isPaused on the server.
        assertEquals(true, state.sharing.vehicles[0]["isPaused"])
        screen.click("sharing.resume")
        awaitMain { screen.findByTag("sharing.pause") != null && state.sharing.vehicles[0]["isPaused"] == false }
    }

    @Test
    fun aRideEndedWhilePausedLeavesTheVehicleUnpausedForTheNextRide() {
        locatedAt(59.44, 24.76)
        val screen = rideUnderWay()
        screen.click("sharing.pause")
        awaitMain { screen.findByTag("sharing.resume") != null }
        // The ride is ended while it is still paused.
        screen.click("sharing.endRide")
        awaitMain { screen.findByTag("endRide.end") != null }
        screen.click("endRide.end")
        awaitFreeWhereTheRideEnded(screen)
        screen.click("sharing.startRide")
        awaitMain { screen.findByTag("startRide.start") != null }
        screen.click("startRide.start")
        // The pause button, not resume, shows on the new ride, so the vehicle did not stay paused.
        awaitMain { screen.findByTag("sharing.ride") != null && screen.findByTag("sharing.pause") != null }
    }

    @Test
    fun aRideEndsWithThePhotosItsCategoryAsksForWhichTheServerKeepsAndHomeShowsTheVehiclesAgain() {
        locatedAt(59.44, 24.76)
        // Only vehicles in category 7 ask for photos when a ride ends.
        state.settings.settings["endRidePhotoCategoryIds"] = listOf(7)
        // Two photo kinds, each a key and a text, so the counter reads "1/2" after the first
        // photo.
        state.settings.settings["endRidePhotoTexts"] = listOf(listOf("FRONT", "The front"), listOf("BACK", "The back"))
        // Vehicle 1 is given category 7, so this ride asks for photos.
        val screen = rideUnderWay(mapOf("categoryId" to 7))
        screen.click("sharing.endRide")
        awaitMain { screen.findByTag("endRide.photos") != null }
        screen.click("endRide.photos")
        awaitMain { screen.findByTag("endRidePhoto.take") != null }
        screen.click("endRidePhoto.take")
        awaitMain { screen.findByText("1/2") != null }
        screen.click("endRidePhoto.take")
        // Once both photos are taken, the count shows and the photos button goes away.
        awaitMain { screen.findByTag("endRide.photoCount") != null && screen.findByTag("endRide.photos") == null }
        screen.click("endRide.end")
        awaitMain { screen.findByTag("sharing.ride") == null && screen.findByTag("sharing.scan") != null }
        awaitFreeWhereTheRideEnded(screen)
        // The server's last ended ride holds exactly two non-empty photo byte arrays.
        assertEquals(2, (state.sharing.ended.last()["photos"] as List<*>).count { (it as ByteArray).isNotEmpty() })
    }

    @Test
    fun anEndOfAScannedRideRefusedForFundsLeadsToATopUpAndIsTriedAgain() {
        locatedAt(59.44, 24.76)
        state.sharing.addVehicle(1, "scooter", "tallinn", 59.437, 24.751)
        // Vehicle 1 costs 350, and its code is "B-1".
        state.sharing.vehicles[0] += mapOf("price" to 350, "code" to "B-1")
        val screen = sharingHome()
        screen.click("sharing.scan")
        awaitMain { screen.findByTag("scanCode.enterCode") != null }
        screen.click("scanCode.enterCode")
        awaitMain { screen.findByTag("codeInput.code") != null }
        screen.type("codeInput.code", "B-1")
        screen.click("codeInput.submit")
        // Users are never cleared, so the user count is the id of the user that sharingHome just
        // added.
        val id = state.users.size
        // Payment methods and the selected method are set after the code is submitted. The later
        // waits give the app time to read them.
        state.screens.paymentMethods[id] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "provider" to "STRIPE"))
        state.screens.selectedMethod[id] = "card-1"
        awaitMain { screen.findByTag("sharing.endRide") != null }
        screen.click("sharing.endRide")
        awaitMain { screen.findByTag("endRide.end") != null }
        screen.click("endRide.end")
        awaitMain { screen.findByTag("insufficientFunds.amount") != null }
        // The price of 350 is shown as "3.50 EUR". With no balance, the end is refused and this
        // screen appears.
        assertEquals("3.50 EUR", screen.findByTag("insufficientFunds.amount")!!.text)
        screen.click("insufficientFunds.topUp")
        awaitMain { screen.findByText("5.00 €") != null }
        screen.click("5.00 €")
        // A top-up of "5.00 €" stores a balance of 500 on the server.
        awaitMain { state.screens.balances[id] == 500 }
        screen.click("wallet.back")
        awaitMain { screen.findByTag("insufficientFunds.retry") != null }
        screen.click("insufficientFunds.retry")
        awaitMain { screen.findByTag("endRide.end") != null }
        screen.click("endRide.end")
        awaitFreeWhereTheRideEnded(screen)
        // The retried end charges the price: 500 − 350 = 150.
        assertEquals(150, state.screens.balances[id])
    }

    /** Each test starts from a server without vehicles, rides or reservations. */
    @org.junit.Before
    fun clear() {
        // Users, settings and payment data are not cleared, so users pile up across tests and ids
        // keep growing.
        state.sharing.vehicles.clear()
        state.sharing.rides.clear()
        state.reservations.clear()
    }

    @After
    fun stop() {
        // Safe calls, because tests that never opened the activity leave started null.
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        /**
         * A class rule on a static getter, so JUnit starts one AppServer for all tests. state and
         * the app both use its url.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
