/*
 * Converts a ScheduledDate to and from a JSON object with the string keys "date" and "label",
 * using one String adapter from the Moshi instance for both values. Reading collects the two
 * values into nullable locals while walking the keys, then builds the value after the object
 * closes, so the keys may come in any order.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [ScheduledDate]; both keys are required and unknown keys are skipped.
 */
class ScheduledDateJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledDate>() {
    private val options = JsonReader.Options.of("date", "label")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): ScheduledDate {
        var date: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "date", 1 for "label" and -1 for any other key; a repeated
            // key overwrites the earlier value, and a JSON null throws at once.
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // An absent key is reported only here, after endObject: for {"date":"x"} the error names
        // "label".
        return ScheduledDate(
            date ?: throw Util.missingProperty("date", "date", reader),
            label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduledDate?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScheduledDate)"
}
