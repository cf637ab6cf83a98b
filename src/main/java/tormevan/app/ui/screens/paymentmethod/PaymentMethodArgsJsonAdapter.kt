/*
 * Reads and writes PaymentMethodArgs as JSON for Moshi. fromJson walks the object's names, keeps
 * each recognised value in a local, and records in a bitmask which defaulted properties were seen.
 * When all of them were seen it calls the primary constructor; otherwise it calls Kotlin's
 * synthetic defaults constructor, looked up by reflection once and then cached, with the mask
 * telling it which parameters to default. toJson always writes all five properties in a fixed
 * order.
 */
package tormevan.app.ui.screens.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PaymentMethodArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentMethodArgs>() {

    @Volatile
    private var constructorRef: Constructor<PaymentMethodArgs>? = null

    /**
     * The order here fixes the indexes that selectName returns in fromJson, so a new name must be
     * added in step with a new branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "controlFlow",
        "amount",
        "closeButton",
        "afterSuccessPopUp",
        "selectCorporate",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "controlFlow")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "closeButton")

    /**
     * Throws when controlFlow is missing or any non-nullable value is JSON null, skips unknown
     * names, and leaves a missing property to its constructor default.
     */
    override fun fromJson(reader: JsonReader): PaymentMethodArgs {
        var closeButton: Boolean = false
        reader.beginObject()
        // These start as false only to give the locals a value; when the property is absent its
        // mask bit stays set and the constructor default replaces them.
        var afterSuccessPopUp: Boolean = closeButton
        var selectCorporate: Boolean = afterSuccessPopUp
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        var controlFlow: String? = null
        var amount: Long? = null
        while (reader.hasNext()) {
            // Index -1 means a name not in options, whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    controlFlow = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("controlFlow", "controlFlow", reader)
                }
                1 -> {
                    amount = nullableLongAdapter.fromJson(reader)
                    // The bit is cleared even when amount is JSON null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    closeButton = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("closeButton", "closeButton", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    afterSuccessPopUp = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("afterSuccessPopUp", "afterSuccessPopUp", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    selectCorporate = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selectCorporate", "selectCorporate", reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // controlFlow's bit 0x1 is never cleared because it has no default; clearing 0x2, 0x4, 0x8
        // and 0x10 from -1 leaves -31. With closeButton absent, for example, the mask is -27 and
        // the else branch runs.
        if (mask == -31) {
            return PaymentMethodArgs(
                controlFlow = controlFlow
                    ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                amount = amount,
                closeButton = closeButton,
                afterSuccessPopUp = afterSuccessPopUp,
                selectCorporate = selectCorporate,
            )
        } else {
            // Some properties are missing, so the defaults constructor fills them in.
            val localConstructor: Constructor<PaymentMethodArgs> = this.constructorRef
                ?: PaymentMethodArgs::class.java.getDeclaredConstructor(
                    String::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // In Kotlin's defaults constructor a set mask bit means use the default for that
            // parameter, and the trailing marker argument is passed as null.
            return localConstructor.newInstance(
                controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
                amount,
                closeButton,
                afterSuccessPopUp,
                selectCorporate,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is rejected here; writing a nullable PaymentMethodArgs needs the adapter
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PaymentMethodArgs?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("controlFlow")
        stringAdapter.toJson(writer, value_.controlFlow)
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value_.amount)
        writer.name("closeButton")
        booleanAdapter.toJson(writer, value_.closeButton)
        writer.name("afterSuccessPopUp")
        booleanAdapter.toJson(writer, value_.afterSuccessPopUp)
        writer.name("selectCorporate")
        booleanAdapter.toJson(writer, value_.selectCorporate)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(PaymentMethodArgs)")
    }
}
