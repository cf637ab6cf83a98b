/*
 * Reads and writes CodeInputArgs as a JSON object with a single Boolean key. fromJson records in a
 * bitmask which keys it met; when all were present it calls the constructor directly, otherwise it
 * calls Kotlin's defaults constructor through reflection so missing fields take their declared
 * defaults. That constructor is looked up once and then cached.
 */
package tormevan.app.ui.screens.codeinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CodeInputArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CodeInputArgs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isFromScanButton")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFromScanButton")

    /**
     * Volatile so a constructor cached by one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<CodeInputArgs>? = null

    override fun fromJson(reader: JsonReader): CodeInputArgs {
        var isFromScanButton: Boolean? = false
        // Every bit set means every parameter is missing; reading the key clears bit 0, giving -2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, not rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isFromScanButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFromScanButton",
                            "isFromScanButton",
                            reader
                        )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // For "{}" the mask stays -1, so the reflective path runs and the flag defaults to false;
        // an explicit null value throws instead.
        return if (mask == -2) {
            CodeInputArgs(
                isFromScanButton = isFromScanButton!!
            )
        } else {
            val localConstructor = constructorRef
                ?: CodeInputArgs::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                isFromScanButton,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CodeInputArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isFromScanButton")
        booleanAdapter.toJson(writer, value_.isFromScanButton)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(CodeInputArgs)") }
    }
}
