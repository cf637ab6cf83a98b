/*
 * Checks the Moshi adapters of two screen argument classes. It covers a full round trip of
 * end-ride arguments, defaults for absent keys while an unknown key is ignored, and a
 * JsonDataException that names a missing required field.
 */
package tormevan.app.ui.screens

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import tormevan.app.ui.screens.endride.EndRideArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs

class ScreenArgsTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun argsRoundTripThroughTheirGeneratedAdapter() {
        val adapter = moshi.adapter(EndRideArgs::class.java)
        // The arguments include a null and a nested list, so both must survive the round trip.
        val args = EndRideArgs("RENTAL", 7, null, listOf(listOf("front", "back")), true)
        assertEquals(args, adapter.fromJson(adapter.toJson(args)))
    }

    @Test
    fun absentKeysTakeTheirDefaults() {
        val args = moshi.adapter(VehiclePricingArgs::class.java).fromJson("""{"vehicleId":3,"extra":1}""")!!
        // The unknown "extra" key is dropped, and every field except vehicleId takes its default.
        assertEquals(VehiclePricingArgs(vehicleId = 3), args)
    }

    @Test
    fun aMissingRequiredFieldIsReported() {
        val error = assertThrows(JsonDataException::class.java) {
            moshi.adapter(EndRideArgs::class.java).fromJson("""{"controlFlow":"RENTAL"}""")
        }
        // Only the field name in the message is checked, not its wording.
        assertEquals(true, error.message!!.contains("vehicleId"))
    }
}
