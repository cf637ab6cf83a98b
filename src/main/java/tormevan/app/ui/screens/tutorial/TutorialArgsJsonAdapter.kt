/*
 * Converts TutorialArgs to and from a JSON object with the single key controlFlow. Reading matches
 * each name against a prebuilt options table, skips unknown keys, and rejects a controlFlow that
 * is null or absent. Writing emits that one field.
 */
package tormevan.app.ui.screens.tutorial

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TutorialArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TutorialArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("controlFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "controlFlow")

  override fun fromJson(reader: JsonReader): TutorialArgs {
    var controlFlow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, or -1 for any other key; for -1 both
      // the name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
            "controlFlow", reader)
      }
    }
    reader.endObject()
    // Reaching this point without having seen controlFlow throws missingProperty.
    return TutorialArgs(
        controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TutorialArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TutorialArgs").append(')')
    }
}
