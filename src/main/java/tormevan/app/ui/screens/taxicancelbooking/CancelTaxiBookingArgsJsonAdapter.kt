/*
 * Reads and writes CancelTaxiBookingArgs as a JSON object with one required integer key, rideId.
 * fromJson throws when rideId is absent or null and skips every other key. toJson rejects a null
 * value instead of writing JSON null.
 */
package tormevan.app.ui.screens.taxicancelbooking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER FOR PASSING COMPLEX JSON SERIALISABLE CLASSES TO [CancelTaxiBookingViewModel].
 */
class CancelTaxiBookingArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelTaxiBookingArgs>() {

    private val options: JsonReader.Options = JsonReader.Options.of("rideId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rideId")

    /**
     * The capacity of 43 is the exact result length: 21 characters for the prefix with its
     * parenthesis, 21 for CancelTaxiBookingArgs and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CancelTaxiBookingArgs").append(')')
    }

    /**
     * If rideId appears more than once, the last value wins. For example, {"rideId":7,"x":1} gives
     * rideId 7, and the x key is skipped.
     */
    override fun fromJson(reader: JsonReader): CancelTaxiBookingArgs {
        var rideId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rideId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rideId", "rideId", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CancelTaxiBookingArgs(
            rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CancelTaxiBookingArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rideId")
        intAdapter.toJson(writer, value_.rideId)
        writer.endObject()
    }
}
