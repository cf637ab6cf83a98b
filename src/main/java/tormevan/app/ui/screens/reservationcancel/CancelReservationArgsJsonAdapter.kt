/*
 * Reads and writes CancelReservationArgs as a JSON object with one long field,
 * reservationExpirationRealtime. fromJson scans every name, keeps the matching value and skips the
 * rest, then builds the args, while toJson writes the single name back.
 */
package tormevan.app.ui.screens.reservationcancel

import Z8.a_2

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import moshiinternal.Util

internal class CancelReservationArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelReservationArgs>() {
    private val fieldNames: a_2 =
        a_2.x("reservationExpirationRealtime")
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(),
            "reservationExpirationRealtime")

    override fun fromJson(reader: JsonReader): CancelReservationArgs {
        reader.beginObject()
        var reservationExpirationRealtime: Long? = null
        while (reader.hasNext()) {
            // -1 marks a name outside fieldNames, which is skipped together with its whole value,
            // and 0 is the only listed name. A repeated key overwrites the earlier value, so the
            // last one wins.
            when (reader.selectName(fieldNames)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> reservationExpirationRealtime =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reservationExpirationRealtime",
                            "reservationExpirationRealtime", reader)
            }
        }
        reader.endObject()
        // An absent key throws here, after endObject, while an explicit null already threw inside
        // the loop.
        return CancelReservationArgs(
            reservationExpirationRealtime ?: throw Util.missingProperty("reservationExpirationRealtime", "reservationExpirationRealtime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CancelReservationArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reservationExpirationRealtime")
        longAdapter.toJson(writer, value.reservationExpirationRealtime)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for "GeneratedJsonAdapter(", 21 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CancelReservationArgs")
            append(')') }
}
