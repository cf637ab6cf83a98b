/*
 * Reads and writes RideHistoryListArgs as a JSON object with one required, non-null string field,
 * controlFlow; unknown names are skipped.
 */
package tormevan.app.ui.screens.ridehistorylist

import Z8.a_2

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiinternal.Util

internal class RideHistoryListArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RideHistoryListArgs>() {
    private val fieldNames: a_2 = a_2.x("controlFlow")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "controlFlow")

    override fun fromJson(reader: JsonReader): RideHistoryListArgs {
        reader.beginObject()
        var controlFlow: String? = null
        while (reader.hasNext()) {
            // -1 marks a name outside fieldNames, skipped with its value. 0 is controlFlow, and a
            // repeated controlFlow keeps its last value.
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> controlFlow =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
                            "controlFlow", reader)
            }
        }
        reader.endObject()
        // Both {} and {"other":1} reach this throw, because controlFlow stays null.
        return RideHistoryListArgs(
            controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RideHistoryListArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        // For a non-null value the output is always a one-field object, e.g.
        // {"controlFlow":"TAXI"}.
        stringAdapter.toJson(writer, value.controlFlow)
        writer.endObject()
    }

    /**
     * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "RideHistoryListArgs" + 1 for ")".
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RideHistoryListArgs")
            append(')') }
}
