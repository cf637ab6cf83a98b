/*
 * Converts MandatoryUpdateDialogArgs to and from a JSON object holding one string, updateLink.
 * Reading skips unknown names and throws if updateLink is null or absent; writing emits just that
 * field and throws on a null value.
 */
package tormevan.core.ui.screens.mandatoryupdate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MandatoryUpdateDialogArgsJsonAdapter(moshi: Moshi) :
    JsonAdapter<MandatoryUpdateDialogArgs>() {
    /**
     * selectName returns 0 for updateLink and -1 for any other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("updateLink")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "updateLink")

    override fun fromJson(reader: JsonReader): MandatoryUpdateDialogArgs {
        var updateLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws here at once, so it is reported as an unexpected null, not as
                // missing.
                0 -> {
                    updateLink =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "updateLink",
                                "updateLink",
                                reader
                            )
                }
            }
        }
        reader.endObject()
        // updateLink is still null here only if the name never appeared, e.g. {"x":1} ends in a
        // missing-property error.
        return MandatoryUpdateDialogArgs(
            updateLink = updateLink ?: throw Util.missingProperty(
                "updateLink",
                "updateLink",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: MandatoryUpdateDialogArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("updateLink")
        this.stringAdapter.toJson(writer, value.updateLink)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MandatoryUpdateDialogArgs").append(')')
    }
}
