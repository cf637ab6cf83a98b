/*
 * Turns a JSON object into CorporateAccountsArgs and back, and Moshi picks this adapter by its
 * name for the annotated class. Reading walks the object once, keeps the one known key, skips
 * every other key and then builds the value. Writing emits that key alone.
 */
package tormevan.app.ui.screens.corporateaccounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CorporateAccountsArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateAccountsArgs>() {
  /**
   * selectName returns 0 for controlFlow and -1 for any other name, and those indexes are the
   * branches matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("controlFlow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "controlFlow")

  public override fun toString(): String = "GeneratedJsonAdapter(CorporateAccountsArgs)"

  public override fun fromJson(reader: JsonReader): CorporateAccountsArgs {
    var controlFlow: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated controlFlow key overwrites the earlier value, but an explicit JSON null
        // throws.
        0 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
            "controlFlow", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CorporateAccountsArgs(
        controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CorporateAccountsArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.endObject()
  }
}
