/*
 * Drives two multi-step flows against the test server: proving a phone by sending, re-sending and
 * confirming a code, and booking, pricing and unlocking a rental. Each step goes through call,
 * whose result holds the value in a or names the HTTP failure in its text.
 */
package Wa

import kotlinx.coroutines.runBlocking
import network.AccountApi
import network.PhoneApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rental.RentalRepository
import server.sentCodes
import testing.Rider
import testing.call
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.data.vehicle.VehiclePricing

class StepsTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun aSentCodeThenANewOneProveThePhone() = runBlocking {
        val phone = c_2(rider.api<PhoneApi>())
        val token = call { phone.a("+372", "555 1234", "et", "sms", it) }.a as String
        // A re-send under the same token returns that token, even though the number is now written
        // without its space.
        assertEquals(token, call { phone.b(token, "+372", "5551234", "call", it) }.a)
        // Changing the country code under the same token is refused with 409.
        assertTrue(call { phone.b(token, "+371", "5551234", "sms", it) }.toString().contains("HTTP 409"))
        val sent = rider.server.sentCodes.last()
        // The last code sent joins the country code to the spaceless number, uses the re-send's
        // channel and keeps the first request's language.
        assertEquals(listOf("+3725551234", "call", "et"), listOf(sent.phone, sent.channel, sent.language))
        val session = rider.api<AccountApi>().confirmPhone(mapOf("tokenForPhoneVerification" to token, "code" to sent.code))
        assertEquals(false, session.registered)
    }

    @Test
    fun bookPriceAndUnlockARental() = runBlocking {
        rider.server.rental.zones += mapOf("id" to 1, "type" to "ParkZone", "controlFlow" to "RENTAL", "timezone" to "Europe/Tallinn")
        rider.server.rental.models[1] = "Skoda Enyaq"
        val rentals = RentalRepository(rider.api())
        val steps = g_2(rentals, rider.api())
        val start = "2026-06-01T10:00"
        val end = "2026-06-03T10:00"
        val booked = call { steps.a(1, 1, 5, 1, start, end, null, it) }.a as CurrentRideResponse
        assertEquals(booked, rentals.savedRide.value)
        // Booking the same vehicle for the same period again is refused with 409.
        assertTrue(call { steps.a(1, 1, 5, 1, start, end, null, it) }.toString().contains("HTTP 409"))
        val quote = call { steps.b(1, 1, 1, start, end, it) }.a as VehiclePricing
        // From 10:00 to 10:00 two days later is 2 × 1440 = 2880 minutes, priced as one package.
        assertEquals(2880, quote.packages.single().minutes)
        val vehicle = rentals.startRental(null, null).vehicle!!
        // Steps.d with false leaves the started rental's vehicle reported unlocked.
        assertEquals(false, (call { steps.d(vehicle.id, false, it) }.a as Vehicle).isLocked)
    }
}
