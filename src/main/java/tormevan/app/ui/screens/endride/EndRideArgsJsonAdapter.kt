/*
 * Reads and writes EndRideArgs as a JSON object with five keys, and Moshi picks this adapter by
 * its name for the annotated class. fromJson walks the object once, stores each known key in a
 * nullable local and skips unknown keys. After endObject it builds the value and throws if a
 * required key never appeared. Child adapters taken from the Moshi instance passed in read and
 * write each value. toJson throws on a null value and otherwise writes all five keys in a fixed
 * order.
 */
package tormevan.app.ui.screens.endride

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EndRideArgsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EndRideArgs>() {
  /**
   * Each name's position here is the case number matched in fromJson, so reordering these names
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("controlFlow", "vehicleId",
      "title", "endRidePhotoTexts", "damageReportingEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "controlFlow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "vehicleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This reads nested string lists such as [["a","b"],["c"]].
   */
  private val listOfListOfStringAdapter: JsonAdapter<List<List<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
      emptySet(), "endRidePhotoTexts")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "damageReportingEnabled")

  public override fun toString(): String = "GeneratedJsonAdapter(EndRideArgs)"

  public override fun fromJson(reader: JsonReader): EndRideArgs {
    // Each local stays null until its key is read, which is how a missing key is told apart from a
    // present one.
    var controlFlow: String? = null
    var vehicleId: Int? = null
    var title: String? = null
    var endRidePhotoTexts: List<List<String>>? = null
    var damageReportingEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
            "controlFlow", reader)

        1 -> vehicleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId",
            "vehicleId", reader)

        // Unlike the other fields, a JSON null is accepted here, and a later title key, even a
        // null one, replaces an earlier one.
        2 -> title = nullableStringAdapter.fromJson(reader)

        3 -> endRidePhotoTexts = listOfListOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("endRidePhotoTexts", "endRidePhotoTexts", reader)

        4 -> damageReportingEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("damageReportingEnabled", "damageReportingEnabled", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing required key throws here, while an absent title is left null, so
    // {"controlFlow":"x","vehicleId":3,"endRidePhotoTexts":[],"damageReportingEnabled":false}
    // yields title null.
    return EndRideArgs(
        controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
        vehicleId = vehicleId ?: throw Util.missingProperty("vehicleId", "vehicleId", reader),
        title = title,
        endRidePhotoTexts = endRidePhotoTexts ?: throw Util.missingProperty("endRidePhotoTexts",
            "endRidePhotoTexts", reader),
        damageReportingEnabled = damageReportingEnabled ?:
            throw Util.missingProperty("damageReportingEnabled", "damageReportingEnabled", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EndRideArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value_.controlFlow)
    writer.name("vehicleId")
    intAdapter.toJson(writer, value_.vehicleId)
    writer.name("title")
    // A null title goes through the nullable adapter rather than throwing.
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("endRidePhotoTexts")
    listOfListOfStringAdapter.toJson(writer, value_.endRidePhotoTexts)
    writer.name("damageReportingEnabled")
    booleanAdapter.toJson(writer, value_.damageReportingEnabled)
    writer.endObject()
  }
}
