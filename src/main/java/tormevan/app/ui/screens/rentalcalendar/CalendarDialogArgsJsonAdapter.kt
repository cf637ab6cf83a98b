/*
 * Reads and writes CalendarDialogArgs as a JSON object with the keys startDate, endDate and
 * rentalMaxExtensionDate, using Moshi's String adapters for each value. fromJson collects the
 * three values and skips unknown keys. It then builds the object with the primary constructor, or,
 * when the optional key was absent, with the Kotlin default-argument constructor, which is found
 * by reflection and cached.
 */
package tormevan.app.ui.screens.rentalcalendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CalendarDialogArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CalendarDialogArgs>() {
    @Volatile
    private var constructorRef: Constructor<CalendarDialogArgs>? = null

    /**
     * selectName returns a key's index in this list, or -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("startDate", "endDate", "rentalMaxExtensionDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rentalMaxExtensionDate")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(CalendarDialogArgs)") }

    override fun fromJson(reader: JsonReader): CalendarDialogArgs {
        reader.beginObject()
        // Bit i set means parameter i takes its default: -1 sets all bits, and -5 clears bit 2
        // (value 4), the rentalMaxExtensionDate bit.
        var mask = -1
        var startDate: String? = null
        var endDate: String? = null
        var rentalMaxExtensionDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws unexpectedNull here; an absent key is
                // caught later by missingProperty.
                0 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "startDate", reader)
                1 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "endDate", reader)
                2 -> {
                    rentalMaxExtensionDate = nullableStringAdapter.fromJson(reader)
                    // Set even when the value read is JSON null, which then reaches the primary
                    // constructor as an explicit null.
                    mask = -5
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -5) {
            return CalendarDialogArgs(
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                rentalMaxExtensionDate
            )
        } else {
            // Rentals without an extension date go through the constructor that fills in defaults
            val constructor = constructorRef
                ?: CalendarDialogArgs::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask still has bit 2 set, so this constructor fills rentalMaxExtensionDate with
            // its default of null; the final null fills the marker parameter.
            return constructor.newInstance(
                startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
                endDate ?: throw Util.missingProperty("endDate", "endDate", reader),
                rentalMaxExtensionDate,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CalendarDialogArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDate")
        stringAdapter.toJson(writer, value.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value.endDate)
        writer.name("rentalMaxExtensionDate")
        nullableStringAdapter.toJson(writer, value.rentalMaxExtensionDate)
        writer.endObject()
    }
}
