/*
 * Runs the app's second activity against one app server shared by the class and drives the rental
 * home through its compose view. startInRental resets the server's rental zones and bookings, adds
 * a user and, if given, a booking for them. It puts their token into the app's singleton auth
 * provider, builds the activity and waits for the rental period control and mode label. Each test
 * clicks by tag or text, waits on the main looper for the screen or server state to change, and
 * asserts on both. The started activity is kept so teardown can pause, stop and destroy it.
 */
package app.ui.homelist

import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.platform.ComposeView
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import app.viewmodel.factory.SingletonComponentImpl

/** The rental home, the server's first mode, acting through its own sheet handlers, its map and the car list. */
@RunWith(RobolectricTestRunner::class)
class RentalHomeContentTest {
    /**
     * The cast fails unless the run uses RiderApplication, whose component holds the providers
     * this test sets and reads.
     */
    private val app = RuntimeEnvironment.getApplication() as RiderApplication
    /**
     * A getter, so each access asks the server for the state of its URL afresh.
     */
    private val rental get() = RiderServer.state(server.url).rental
    /**
     * Set when an activity is built so stop can tear it down; it stays null in a test that never
     * starts one.
     */
    private var started: org.robolectric.android.controller.ActivityController<SecondActivity>? = null

    /**
     * Builds a zone in the shape the server serves. A null latitude leaves the badge null; for
     * example, zone(2, listOf(1, 2)) gets the badge P2 at 59.4, 24.7 and returns to zones 1 and 2.
     */
    private fun zone(id: Int, returns: List<Int>, latitude: Double? = 59.4) = mapOf(
        "id" to id, "type" to "ParkZone", "controlFlow" to "RENTAL", "timezone" to "Europe/Tallinn", "returnZoneIds" to returns,
        "badge" to latitude?.let { mapOf("label" to "P$id", "coordinates" to mapOf("latitude" to it, "longitude" to 24.7)) },
    )

    private fun startInRental(zones: List<Map<String, Any?>> = emptyList(), booking: Map<String, Any?>? = null): ComposeView {
        val state = RiderServer.state(server.url)
        // Listing RENTAL first makes rental the mode the home opens in.
        state.settings.settings["homeModes"] = listOf("RENTAL", "TAXI")
        // Zones and bookings are cleared because the server outlives each test.
        rental.zones.clear()
        rental.zones += zones
        rental.bookings.clear()
        val token = state.addUser("Ann", "ann@example.org")
        // The booking is keyed by the new user's id, read from the users map by their token.
        if (booking != null) rental.bookings[state.users[token]!!["id"]!!] = booking
        (app.component() as SingletonComponentImpl).authTokenProvider.get().token = token
        // The token set just above must be in the auth provider before the activity is built, so
        // the activity's first requests are made as this user.
        val screen = Robolectric.buildActivity(SecondActivity::class.java).setup().also { started = it }.get()
            .findViewById<ComposeView>(R.id.my_tutorial_layout)!!
        // Rental first: its body offers the mode selector while no rental ride runs.
        awaitMain { screen.findByTag("rental.period") != null && screen.findByText("[home.mode.rental]") != null }
        return screen
    }

    @Test
    fun theBookingShownOnTheRentalHomeIsCancelledThroughTheCancelBookingDialog() {
        // A future BOOKED booking with the model Skoda Enyaq, so the home shows its status and
        // model.
        val screen = startInRental(booking = mapOf(
            "bookingId" to 7, "status" to "BOOKED", "start" to LocalDateTime.now().plusHours(1).toString(),
            "end" to LocalDateTime.now().plusHours(2).toString(), "vehicleModel" to mapOf("id" to 3, "name" to "Skoda Enyaq"),
        ))
        awaitMain { screen.findByText("rental.status: BOOKED") != null }
        assertTrue(screen.findByText("rental.model: Skoda Enyaq") != null)
        screen.click("rental.cancelBooking")
        awaitMain { screen.findByText("alert.booking.cancel.button") != null }
        screen.click("alert.booking.cancel.button")
        // The wait covers both the server dropping the booking and the dialog leaving the screen.
        awaitMain { rental.bookings.isEmpty() && screen.findByText("alert.booking.cancel.button") == null }
        assertTrue(screen.findByTag("rental") != null)
    }

    @Test
    fun thePickupChosenOnTheSelectLocationRouteFillsInItsOnlyReturnZone() {
        // Zone 1 returns only to 2 and zone 2 to 1 or 2, so picking pickup 1 fills the return with
        // P2, its only return zone.
        val screen = startInRental(listOf(zone(1, listOf(2)), zone(2, listOf(1, 2))))
        // Waiting for station 2 makes sure the zones have loaded before the pickup list opens.
        awaitMain { screen.findByTag("rental.station.2") != null }
        screen.click("rental.pickup")
        awaitMain { screen.findByTag("rentSelectLocation.1") != null }
        screen.click("rentSelectLocation.1")
        awaitMain { screen.findByText("rental.pickup: P1") != null }
        assertEquals("rental.return: P2", screen.findByTag("rental.return")!!.text)
    }

    @Test
    fun aReturnPickedFirstThatTwoPickupsListIsPickedAgainAmongAllZones() {
        // Zones 1 and 2 both return to 3, and zone 3 returns nowhere. After return 3 is picked
        // first, reopening the return list offers zone 1 as well, and zone 2 can be picked.
        val screen = startInRental(listOf(zone(1, listOf(3)), zone(2, listOf(3)), zone(3, emptyList())))
        awaitMain { screen.findByTag("rental.station.3") != null }
        screen.click("rental.return")
        awaitMain { screen.findByTag("rentSelectLocation.3") != null }
        screen.click("rentSelectLocation.3")
        awaitMain { screen.findByText("rental.return: P3") != null }
        screen.click("rental.return")
        awaitMain { screen.findByTag("rentSelectLocation.1") != null }
        screen.click("rentSelectLocation.2")
        awaitMain { screen.findByText("rental.return: P2") != null }
    }

    @Test
    fun theRentalZonesBadgesAreMarkersAndNavigateCentresTheMapOnTheRider() {
        // The permission, an enabled GPS provider and a fix are all in place before the activity
        // starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.437; longitude = 24.753 })
        // Two of the three zones carry a badge.
        val screen = startInRental(listOf(zone(1, emptyList()), zone(2, emptyList(), 59.6), zone(3, emptyList(), null)))
        // Before navigate is pressed, the map reads centre 0.0, 0.0 with a count of 2.
        awaitMain { screen.findByText("0.0, 0.0 (2)") != null }
        screen.click("rental.navigate")
        // After navigate, the centre is the simulated fix.
        awaitMain { screen.findByText("59.437, 24.753 (2)") != null }
    }

    @Test
    fun theModelPickedOnTheCarListIsShownPricedAndBookedOnTheRentalHome() {
        // Model 1 is named on the server. The test expects it at 40.00 a day, with a child seat
        // addon at 5.00.
        rental.models[1] = "Skoda Octavia"
        val screen = startInRental(listOf(zone(1, listOf(1))))
        screen.click("rental.carList")
        awaitMain { screen.findByTag("carList.model1") != null }
        screen.click("Skoda Octavia 40.00 €")
        awaitMain { screen.findByText("rental.model: Skoda Octavia") != null }
        assertEquals("Child seat 5.00 €", screen.findByTag("rental.addon.1")!!.text)
        // Its pricing: the model has no period packages, so it is priced by the day and the week.
        screen.click("rental.pricing")
        // A week is 7 days at 40.00, which gives 280.00.
        awaitMain { screen.findByText("1 week 280.00 €") != null }
        screen.click("1 day 40.00 €")
        screen.click("vehiclePricing.confirm")
        awaitMain { screen.findByTag("rental") != null }

        awaitMain { screen.findByTag("rental.station.1") != null }
        screen.click("rental.pickup")
        awaitMain { screen.findByTag("rentSelectLocation.1") != null }
        screen.click("rentSelectLocation.1")
        awaitMain { screen.findByText("rental.return: P1") != null }
        // The period: it ends on the third day after its start.
        screen.click("rental.period")
        // The calendar is open once its day cells are present, and it is closed once its tag is
        // gone.
        awaitMain { screen.findByTag("rentalCalendar.day2") != null }
        screen.click("rentalCalendar.day2")
        awaitMain { screen.findByTag("rentalCalendar") == null }
        screen.click("rental.confirm")
        awaitMain { rental.bookings.isNotEmpty() }
        // The confirm press leaves exactly one booking on the server, for model 1.
        val booking = rental.bookings.values.single()
        assertEquals(1, booking["vehicleModelId"])
        // With the end on the third day after the start, days gives 3.
        assertEquals(3, days(booking))
    }

    /**
     * Opens the car list, picks the row labelled with name and price, and waits until the home
     * shows that model.
     */
    private fun pickModel(screen: ComposeView, name: String, price: String) {
        screen.click("rental.carList")
        awaitMain { screen.findByText("$name $price") != null }
        screen.click("$name $price")
        awaitMain { screen.findByText("rental.model: $name") != null }
    }

    @Test
    fun aPackageModelIsPricedForThePeriodOnTheV2RouteWhichHandsThePickedPackageBack() {
        rental.models[2] = "Tesla Model 3"
        // Model 2 is listed in packageModels, so its pricing offers a whole-period package at
        // 65.00.
        rental.packageModels += 2
        val screen = startInRental()
        pickModel(screen, "Tesla Model 3", "65.00 €")
        screen.click("rental.pricing")
        awaitMain { screen.findByText("Whole period 65.00 €") != null }
        screen.click("Whole period 65.00 €")
        screen.click("vehiclePricing.confirm")
        awaitMain { screen.findByTag("vehiclePricing") == null }
        // Opened again, the pricing marks the package the rental home holds now.
        screen.click("rental.pricing")
        // The leading > marks the package the rental home already holds.
        awaitMain { screen.findByText("> Whole period 65.00 €") != null }
    }

    @Test
    fun thePackagePickedOnThePricingScreenPricesTheQuote() {
        rental.models[1] = "Skoda Octavia"
        val screen = startInRental()
        pickModel(screen, "Skoda Octavia", "40.00 €")
        screen.click("rental.pricing")
        awaitMain { screen.findByText("1 week 280.00 €") != null }
        // Picking the week for a period of one hour makes the quote 280.00 instead of one day's
        // 40.00.
        screen.click("1 week 280.00 €")
        screen.click("vehiclePricing.confirm")
        // The period (an hour) is priced as the week picked, not as its one day.
        awaitMain { screen.findByText("rental.quote: 280.00 €") != null }
    }

    @Test
    fun theQuoteFollowsTheModelTheAddonsAndThePeriodOnScreen() {
        rental.models[1] = "Skoda Octavia"
        rental.models[2] = "Tesla Model 3"
        val screen = startInRental()
        pickModel(screen, "Skoda Octavia", "40.00 €")
        // One day at 40.00 with no addons.
        awaitMain { screen.findByText("rental.quote: 40.00 €") != null }
        screen.click("rental.addon.1")
        awaitMain { screen.findByText("Child seat") != null }
        // The seat is toggled in the addon sheet, which is then closed.
        screen.toggle("Child seat")
        screen.click("close")
        // 40.00 plus the 5.00 seat gives 45.00.
        awaitMain { screen.findByText("rental.quote: 45.00 €") != null }
        // Another model: the seat picked for the first one is not counted.
        pickModel(screen, "Tesla Model 3", "65.00 €")
        // 65.00 alone, because the seat picked for the first model is not carried over.
        awaitMain { screen.findByText("rental.quote: 65.00 €") != null }
        // Four started days (the third day after the start, an hour later).
        screen.click("rental.period")
        awaitMain { screen.findByTag("rentalCalendar.day2") != null }
        screen.click("rentalCalendar.day2")
        // Four started days at 65.00 gives 260.00.
        awaitMain { screen.findByText("rental.quote: 260.00 €") != null }
    }

    /**
     * Counts calendar days between the start and end dates with the times dropped. For example,
     * 2030-01-10T10:00 to 2030-01-13T09:00 gives 3.
     */
    private fun days(booking: Map<String, Any?>) =
        java.time.temporal.ChronoUnit.DAYS.between(LocalDateTime.parse(booking["start"] as String).toLocalDate(), LocalDateTime.parse(booking["end"] as String).toLocalDate())

    @Test
    fun theReturnTimePickedOnTheCalendarMovesTheBookingsEnd() {
        // booked() supplies the ids and model, and the added entries replace its times with fixed
        // ones in a set time zone, so the dates on the calendar are known.
        val screen = startInRental(listOf(zone(1, listOf(1))), booked() + mapOf("start" to "2030-01-10T10:00", "end" to "2030-01-10T12:00", "timeZone" to "Europe/Tallinn"))
        awaitMain { screen.findByText("rental.status: BOOKED") != null }
        screen.click("rental.returnTime")
        // The calendar shows the booking's span as start - end.
        awaitMain { screen.findByText("2030-01-10 10:00 - 2030-01-10 12:00") != null }
        screen.click("2030-01-11")
        // Picking the next day moves the end's date and keeps its 12:00 time.
        awaitMain { rental.bookings.values.single()["end"] == "2030-01-11T12:00" }
    }

    /**
     * Read from the component's eventLoggerProvider; the tests send navigation commands through
     * it.
     */
    private val navigator get() = (app.component() as SingletonComponentImpl).eventLoggerProvider.get()

    /**
     * A booked rental for zone 1 and model 3. It starts an hour from now and ends two hours from
     * now, so it is still ahead when the test runs.
     */
    private fun booked() = mapOf(
        "bookingId" to 7, "status" to "BOOKED", "start" to LocalDateTime.now().plusHours(1).toString(), "zoneId" to 1, "vehicleModelId" to 3,
        "end" to LocalDateTime.now().plusHours(2).toString(), "vehicleModel" to mapOf("id" to 3, "name" to "Skoda Enyaq"),
    )

    @Test
    fun theMethodPickedOnThePaymentMethodRouteStartsTheBookedRental() {
        val screen = startInRental(listOf(zone(1, listOf(1))), booked())
        val state = RiderServer.state(server.url)
        // The rider id is found from the token the app holds, so the payment method is stored for
        // the user the app acts as.
        val rider = state.users[(app.component() as SingletonComponentImpl).authTokenProvider.get().token]!!["id"] as Int
        state.screens.paymentMethods[rider] = mutableListOf(mapOf("id" to "card-1", "title" to "Visa 4242", "isRemovable" to true, "provider" to "STRIPE"))
        awaitMain { screen.findByText("rental.status: BOOKED") != null }
        // The payment route is opened directly with a JSON argument naming the rental flow.
        navigator.send(navigation.NavigationCommand(testing.routeWith("paymentMethodRoute/{argumentPlaceholder}", """{"controlFlow":"RENTAL","selectCorporate":true}"""), null, null))
        awaitMain { screen.findByText("Visa 4242") != null }
        screen.click("Visa 4242")
        awaitMain { screen.findByTag("rental.start") != null }
        screen.click("rental.start")
        // singleOrNull keeps the wait going while no single booking exists, where single would
        // throw.
        awaitMain { rental.bookings.values.singleOrNull()?.get("status") == "RIDE" }
        assertEquals("card-1", rental.bookings.values.single()["paymentMethodId"])
    }

    @Test
    fun aReservationCancelledOnItsCountdownFreesTheVehicle() {
        val sharing = RiderServer.state(server.url).sharing
        // Vehicle 21 is the one the reservation route's argument names.
        sharing.addVehicle(21, "scooter", "A", 59.43, 24.75)
        val screen = startInRental()
        navigator.send(navigation.NavigationCommand(testing.routeWith("reservationRoute/{argumentPlaceholder}", """{"vehicleId":21,"name":"Scooter","number":"A-21"}"""), null, null))
        awaitMain { screen.findByText("alert.reserve.submit") != null }
        screen.click("alert.reserve.submit")
        awaitMain { screen.findByTag("cancelReservation.cancel") != null }
        // Reserving locks the vehicle on the server; cancelling must clear the reservations and
        // unlock it again.
        assertEquals(true, sharing.vehicles.single()["isLocked"])
        screen.click("cancelReservation.cancel")
        awaitMain { screen.findByTag("cancelReservation") == null }
        assertTrue(RiderServer.state(server.url).reservations.isEmpty())
        assertEquals(false, sharing.vehicles.single()["isLocked"])
    }

    @Test
    fun tappingAZonesMarkerOpensItsInfo() {
        // The zone gets a data entry whose text the zone info sheet must show.
        val screen = startInRental(listOf(zone(1, emptyList()) + ("data" to "Underground, level -1")))
        awaitMain { screen.findByTag("rental.marker.1") != null }
        screen.click("rental.marker.1")
        awaitMain { screen.findByTag("zoneInfo") != null }
        assertTrue(screen.findByText("Underground, level -1") != null)
    }

    @Test
    fun damagePhotosTakenOnTheRentalAreSentForItAndTheReportCloses() {
        val screen = startInRental(listOf(zone(1, listOf(1))), booked())
        awaitMain { screen.findByText("rental.status: BOOKED") != null }
        screen.click("rental.damage")
        // Each round takes one photo and waits for the count to read 1, then 2.
        repeat(2) {
            awaitMain { screen.findByTag("reportDamage.take") != null }
            screen.click("reportDamage.take")
            awaitMain { screen.findByTag("reportDamagePhoto.take") != null }
            screen.click("reportDamagePhoto.take")
            awaitMain { screen.findByText("${it + 1}") != null }
        }
        screen.click("reportDamage.send")
        awaitMain { screen.findByTag("rental") != null }
        // Two JPEGs.
        assertEquals(listOf(true, true), rental.damageReports.getValue(7).map { it[0] == 0xFF.toByte() && it[1] == 0xD8.toByte() })
    }

    @After
    fun stop() {
        // The ?. chain does nothing when no activity was started in this test.
        started?.pause()?.stop()?.destroy()
    }

    companion object {
        /**
         * As a class rule, the server runs once for all tests, which is why startInRental clears
         * its rental state each time.
         */
        @get:ClassRule
        @JvmStatic
        val server = AppServer()
    }
}
