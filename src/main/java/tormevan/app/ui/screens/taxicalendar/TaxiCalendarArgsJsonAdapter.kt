/*
 * Reads and writes TaxiCalendarArgs as a JSON object with the keys dates, times, selectedDate and
 * selectedTime. Element adapters are looked up once from the given Moshi when the adapter is
 * built, then reused on every call. fromJson gathers the fields into nullable locals and checks
 * the required ones only after the object closes. toJson writes all four keys in a fixed order.
 */
package tormevan.app.ui.screens.taxicalendar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import tormevan.rider.data.taxi.ScheduledDate
import tormevan.rider.data.taxi.ScheduledTime

/**
 * ADAPTER FOR PASSING COMPLEX JSON SERIALISABLE CLASSES TO [TaxiCalendarViewModel].
 */
class TaxiCalendarArgsJsonAdapter(moshi: Moshi) : JsonAdapter<TaxiCalendarArgs>() {

    /**
     * The index order must match the when branches in fromJson: 0 is dates, 1 is times, 2 is
     * selectedDate and 3 is selectedTime.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dates", "times", "selectedDate", "selectedTime")

    private val listOfScheduledDateAdapter: JsonAdapter<List<ScheduledDate>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledDate::class.java), emptySet(), "dates")

    private val listOfScheduledTimeAdapter: JsonAdapter<List<ScheduledTime>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScheduledTime::class.java), emptySet(), "times")

    /**
     * Shared by both selected fields. A null it returns is stored as is, so a JSON null leaves
     * that field null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "selectedDate")

    /**
     * The capacity of 38 is the exact result length: 21 characters for the prefix with its
     * parenthesis, 16 for TaxiCalendarArgs and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TaxiCalendarArgs").append(')')
    }

    /**
     * If a key appears twice, the later value wins. An explicit null for dates or times throws
     * unexpectedNull, while an absent key throws missingProperty. For example,
     * {"dates":[],"times":[]} gives args with both selections null.
     */
    override fun fromJson(reader: JsonReader): TaxiCalendarArgs {
        var dates: List<ScheduledDate>? = null
        var times: List<ScheduledTime>? = null
        var selectedDate: String? = null
        var selectedTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dates = listOfScheduledDateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dates", "dates", reader)
                1 -> times = listOfScheduledTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("times", "times", reader)
                2 -> selectedDate = nullableStringAdapter.fromJson(reader)
                3 -> selectedTime = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the required fields are checked, so a missing-property error
        // is raised only after the whole object has been consumed.
        reader.endObject()
        return TaxiCalendarArgs(
            dates = dates ?: throw Util.missingProperty("dates", "dates", reader),
            times = times ?: throw Util.missingProperty("times", "times", reader),
            selectedDate = selectedDate,
            selectedTime = selectedTime
        )
    }

    /**
     * A null value throws rather than writing JSON null. Callers that need null support must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: TaxiCalendarArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dates")
        listOfScheduledDateAdapter.toJson(writer, value_.dates)
        writer.name("times")
        listOfScheduledTimeAdapter.toJson(writer, value_.times)
        writer.name("selectedDate")
        nullableStringAdapter.toJson(writer, value_.selectedDate)
        writer.name("selectedTime")
        nullableStringAdapter.toJson(writer, value_.selectedTime)
        writer.endObject()
    }
}
