/*
 * Reads and writes ScanCodeArgs as a JSON object with two Boolean keys. fromJson clears one mask
 * bit per key it meets; when both were present it calls the constructor directly, otherwise a
 * reflectively found defaults constructor, cached after first use, fills in the missing flags.
 */
package tormevan.app.ui.screens.codescan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ScanCodeArgsJsonAdapter(moshi: Moshi) : JsonAdapter<ScanCodeArgs>() {
    /**
     * selectName returns a key's index in this order, 0 for isPromo and 1 for isFromScanButton, or
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isPromo", "isFromScanButton")

    /**
     * One Boolean adapter serves both fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isPromo")

    @Volatile
    private var constructorRef: Constructor<ScanCodeArgs>? = null

    override fun fromJson(reader: JsonReader): ScanCodeArgs {
        var isPromo: Boolean? = false
        var isFromScanButton: Boolean? = false
        // Bit 0 stands for isPromo and bit 1 for isFromScanButton; a set bit means that key was
        // absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isPromo = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isPromo",
                            "isPromo",
                            reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    isFromScanButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isFromScanButton",
                            "isFromScanButton",
                            reader
                        )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys read gives -1 and ~1 and ~2 = -4. With only isPromo present the mask is -2, so
        // the reflective path runs and isFromScanButton takes its default of false.
        return if (mask == -4) {
            ScanCodeArgs(
                isPromo = isPromo!!,
                isFromScanButton = isFromScanButton!!
            )
        } else {
            val localConstructor = constructorRef
                ?: ScanCodeArgs::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            localConstructor.newInstance(
                isPromo,
                isFromScanButton,
                mask,
                null
            )
        }
    }

    /**
     * Writes both keys every time, even when they hold their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: ScanCodeArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isPromo")
        booleanAdapter.toJson(writer, value_.isPromo)
        writer.name("isFromScanButton")
        booleanAdapter.toJson(writer, value_.isFromScanButton)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 is the length of the appended text.
        return buildString(34) { append("GeneratedJsonAdapter(ScanCodeArgs)") }
    }
}
