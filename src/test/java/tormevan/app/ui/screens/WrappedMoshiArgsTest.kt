/*
 * Checks JSON handling of screen argument classes. It confirms that z9 hands out the generated
 * PaymentSuccessArgsJsonAdapter and that it round-trips. It checks Moshi's errors for a missing or
 * an explicit-null required field, and that absent keys take their defaults. Three builders are
 * used side by side: z9, named (a moshi.Moshi), and a plain com.squareup.moshi.Moshi in the last
 * test.
 */
package tormevan.app.ui.screens

import com.squareup.moshi.JsonDataException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgs
import tormevan.app.ui.screens.paymentsuccess.PaymentSuccessArgsJsonAdapter
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationArgs
import tormevan.app.ui.screens.rateride.RateRideArgs
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import tormevan.app.ui.screens.taxicalendar.TaxiCalendarArgs
import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

class WrappedMoshiArgsTest {
    private val z9 = Z9.Moshi(L3.g_2(2))
    private val named: moshi.Moshi = moshi.Moshi.Builder().build()

    @Test
    fun argsRoundTripThroughTheGeneratedAdapter() {
        val adapter = z9.adapter(PaymentSuccessArgs::class.java)
        // assertSame on the class checks that this exact generated adapter class is returned, not
        // any other adapter.
        assertSame(PaymentSuccessArgsJsonAdapter::class.java, adapter.javaClass)
        // The JSON is written through a separate Z9.B_2 instance and read back through the z9
        // adapter, so the two must agree on the format.
        val json = Z9.B_2(L3.g_2(2)).a(PaymentSuccessArgs::class.java).e(PaymentSuccessArgs("Paid"))
        assertEquals("""{"message":"Paid"}""", json)
        assertEquals(PaymentSuccessArgs("Paid"), adapter.fromJson(json))
        assertEquals("""{"subAccountId":3}""", z9.a(SubscriptionArgs::class.java).e(SubscriptionArgs(3)))
    }

    @Test
    fun aMissingRequiredFieldIsReported() {
        val error = assertThrows(JsonDataException::class.java) {
            // The JSON has no controlFlow, and the error names that field at path $, the root
            // object.
            named.adapter(RateRideArgs::class.java).fromJson("""{"totalPaid":"5","rideId":4}""")
        }
        assertEquals("Required value 'controlFlow' missing at $", error.message)
    }

    @Test
    fun anExplicitNullForANonNullFieldIsReported() {
        val error = assertThrows(JsonDataException::class.java) {
            // A key present with null is reported differently from a missing key, and the path
            // points at the field itself.
            z9.adapter(PhoneConfirmationArgs::class.java).fromJson("""{"isLoginFlow":true,"phoneNumber":null}""")
        }
        assertEquals("Non-null value 'phoneNumber' was null at $.phoneNumber", error.message)
    }

    @Test
    fun absentKeysTakeTheirDefaults() {
        // The unknown key x is skipped, and both absent fields come out null, which gives
        // RateRideArgs(null, null, 4, "TAXI").
        val args = named.adapter(RateRideArgs::class.java).fromJson("""{"rideId":4,"controlFlow":"TAXI","x":[1]}""")
        assertEquals(RateRideArgs(null, null, 4, "TAXI"), args)
        // An empty object must equal the instance built with every default.
        assertEquals(PaymentCardAddedArgs(), z9.adapter(PaymentCardAddedArgs::class.java).fromJson("{}"))
    }

    @Test
    fun taxiCalendarArgsReadTheirScheduledDatesAndTimes() {
        val json = """{"dates":[{"date":"2024-05-02","label":"Tomorrow"}],"times":[{"time":"10:30","label":"10:30"}]}"""
        val args = com.squareup.moshi.Moshi.Builder().build().adapter(TaxiCalendarArgs::class.java).fromJson(json)
        // The two fields absent from the JSON come out null.
        assertEquals(TaxiCalendarArgs(listOf(ScheduledDate("2024-05-02", "Tomorrow")), listOf(ScheduledTime("10:30", "10:30")), null, null), args)
    }
}
