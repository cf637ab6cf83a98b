/*
 * Converts SelectFleetArgs to and from a JSON object holding a single controlFlow string, and
 * hands the string itself to Moshi's String adapter. Reading walks the object's names and skips
 * unknown ones. It throws if controlFlow is null or absent. Writing emits exactly that one field
 * and rejects a null value.
 */
package tormevan.app.ui.screens.fleetselect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectFleetArgsJsonAdapter(moshi: Moshi) : JsonAdapter<SelectFleetArgs>() {

    /**
     * In selectName, index 0 matches controlFlow and any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("controlFlow")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "controlFlow")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SelectFleetArgs)") }

    override fun fromJson(reader: JsonReader): SelectFleetArgs {
        var controlFlow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If controlFlow appears twice, the later value overwrites the earlier one.
                0 -> controlFlow = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("controlFlow", "controlFlow", reader)
            }
        }
        reader.endObject()
        // A missing controlFlow throws here instead of building a partial object.
        return SelectFleetArgs(
            controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectFleetArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        this.stringAdapter.toJson(writer, value_.controlFlow)
        writer.endObject()
    }
}
