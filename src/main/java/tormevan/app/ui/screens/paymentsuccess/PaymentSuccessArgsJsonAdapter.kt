/*
 * Converts PaymentSuccessArgs to and from a JSON object with the keys "message" and
 * "onDismissPopUpTo", using one nullable string adapter for both. While reading, it records in a
 * bit mask which keys were found. When both keys are found it calls the normal constructor.
 * Otherwise it calls the defaults-aware constructor, which it looks up by reflection and caches in
 * cachedConstructor. Writing emits both keys, always in the same order.
 */
package tormevan.app.ui.screens.paymentsuccess

import Z8.a_2

import Z9.JsonAdapter
import Z9.JsonReader
import Z9.JsonWriter
import Z9.Moshi

import ba.e_2

import java.lang.reflect.Constructor

class PaymentSuccessArgsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentSuccessArgs>() {
    val options: a_2 = a_2.x("message", "onDismissPopUpTo")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    @Volatile var cachedConstructor: Constructor<PaymentSuccessArgs>? = null
    override fun fromJson(reader: JsonReader): PaymentSuccessArgs {
        reader.beginObject()
        var message: String? = null
        var onDismissPopUpTo: String? = null
        // Each cleared bit marks a property read from JSON. A bit still set tells the
        // defaults-aware constructor to use that parameter's default value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    onDismissPopUpTo = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so every property came from JSON. For
        // example, input holding only "message" leaves the mask at 0xfffffffe, so it takes the
        // reflective path and onDismissPopUpTo gets its default.
        if (mask == 0xfffffffc.toInt()) {
            return PaymentSuccessArgs(
                message = message,
                onDismissPopUpTo = onDismissPopUpTo
            )
        }
        val localConstructor = cachedConstructor
        // The reflective lookup runs only while nothing is cached. Because the field is @Volatile,
        // other threads see the cached constructor, and a race only repeats the lookup.
        val constructor: Constructor<PaymentSuccessArgs> = localConstructor ?:
        PaymentSuccessArgs::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, e_2.c)
            .also { cachedConstructor = it }
        // The mask fills the trailing int parameter, and null fills the last one. Each set bit
        // makes the constructor replace that argument with its default.
        return constructor.newInstance(message, onDismissPopUpTo, mask, null)
    }
    override fun toJson(writer: JsonWriter, value: PaymentSuccessArgs?) {
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("onDismissPopUpTo")
        stringAdapter.toJson(writer, value.onDismissPopUpTo)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentSuccessArgs)"
    }
}
