/*
 * Reads and writes DialogButton as a JSON object with title, action and amount. fromJson tracks in
 * mask whether amount appeared; if so it calls the normal constructor, otherwise Kotlin's defaults
 * constructor, found by reflection and cached in constructorRef, applies amount's default.
 */
package tormevan.rider.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DialogButtonJsonAdapter(moshi: Moshi) : JsonAdapter<DialogButton>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "action", "amount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The boxed Long type lets amount be read and written as JSON null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    /**
     * Volatile publishes the looked-up constructor to other threads; two threads racing here only
     * repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DialogButton>? = null

    override fun fromJson(reader: JsonReader): DialogButton {
        reader.beginObject()

        var title: String? = null
        var action: String? = null
        var amount: Long? = null
        // -1 sets every bit, meaning all defaults are still pending; only bit 2, amount's
        // parameter index, is ever cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    action = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("action", "action", reader)
                }

                2 -> {
                    amount = nullableLongAdapter.fromJson(reader)
                    // Cleared bit 2 marks the amount as read, so its default is not used
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()

        // -5 is -1 with bit 2 cleared: amount was present, even as null, so its read value is
        // passed directly.
        if (mask == -5) {
            return DialogButton(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                action = action ?: throw Util.missingProperty("action", "action", reader),
                amount = amount,
            )
        }

        // Reached only when amount was absent; the parameter list is the three fields, the mask
        // and Kotlin's default-constructor marker.
        val cachedConstructor =
            constructorRef ?: (DialogButton::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it })

        // E.g. {"title":"OK","action":"close"} arrives with mask -1, so amount takes its default;
        // the final null fills the marker.
        return cachedConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            action ?: throw Util.missingProperty("action", "action", reader),
            amount,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: DialogButton?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("action")
        stringAdapter.toJson(writer, value.action)

        // Whether a null amount is written as null or dropped depends on the writer's
        // serializeNulls setting.
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value.amount)

        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DialogButton").append(')')
    }
}
