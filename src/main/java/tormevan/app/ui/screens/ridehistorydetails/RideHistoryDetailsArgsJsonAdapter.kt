/*
 * Reads and writes RideHistoryDetailsArgs as a JSON object with an int rideId and a string
 * controlFlow. fromJson fills two nullable locals while it scans names, then requires both, and
 * toJson writes them in a fixed order.
 */
package tormevan.app.ui.screens.ridehistorydetails

import Z8.a_2

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiinternal.Util

internal class RideHistoryDetailsArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RideHistoryDetailsArgs>() {
    private val fieldNames: a_2 = a_2.x("rideId",
        "controlFlow")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "rideId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "controlFlow")

    override fun fromJson(reader: JsonReader): RideHistoryDetailsArgs {
        reader.beginObject()
        var rideId: Int? = null
        var controlFlow: String? = null
        while (reader.hasNext()) {
            // Indices follow the order given to fieldNames: 0 is rideId, 1 is controlFlow, and -1
            // is any other name, skipped with its value. For
            // {"rideId":7,"extra":true,"controlFlow":"TAXI"} the result is
            // RideHistoryDetailsArgs(7, "TAXI"), and a repeated key keeps its last value.
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rideId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rideId", "rideId",
                    reader)
                1 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
                    "controlFlow", reader)
            }
        }
        reader.endObject()
        // If either key is absent this throws; rideId is checked first, so an empty object reports
        // rideId.
        return RideHistoryDetailsArgs(
            rideId = rideId ?: throw Util.missingProperty("rideId", "rideId", reader),
            controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RideHistoryDetailsArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rideId")
        intAdapter.toJson(writer, value.rideId)
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value.controlFlow)
        writer.endObject()
    }

    /**
     * 44 = 21 for "GeneratedJsonAdapter(" + 22 for the class name + 1 for ")".
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("RideHistoryDetailsArgs")
            append(')') }
}
