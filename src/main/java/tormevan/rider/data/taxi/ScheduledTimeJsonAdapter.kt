/*
 * Converts a ScheduledTime to and from a JSON object with the string keys "time" and "label",
 * reusing one String adapter for both. Parsing keeps each value in a nullable local until the
 * object ends, and only then builds the value. This way key order doesn't matter and extra keys
 * are dropped.
 */
package tormevan.rider.data.taxi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [ScheduledTime]; both keys are required and unknown keys are skipped.
 */
class ScheduledTimeJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledTime>() {
    private val options = JsonReader.Options.of("time", "label")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "time")

    override fun fromJson(reader: JsonReader): ScheduledTime {
        var time: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "time", 1 is "label" and -1 is any other key, skipped with its value; a
            // null value throws instead of keeping the earlier one.
            when (reader.selectName(options)) {
                0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // A missing key fails here, after the whole object is read, e.g. {"label":"y"} fails on
        // "time".
        return ScheduledTime(
            time ?: throw Util.missingProperty("time", "time", reader),
            label ?: throw Util.missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduledTime?) {
        // A null value is refused; otherwise "time" is always written before "label".
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ScheduledTime)"
}
