/*
 * Lets Moshi read and write CancelSubscriptionArgs as a JSON object with one required integer key,
 * subscriptionId. fromJson matches each name against options and builds the value only if the key
 * was seen. toJson writes the same key through the shared Int adapter.
 */
package tormevan.app.ui.screens.subscriptioncancel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelSubscriptionArgsJsonAdapter(moshi: Moshi) : JsonAdapter<CancelSubscriptionArgs>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionId")
    private val subscriptionIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "subscriptionId")

    override fun fromJson(reader: JsonReader): CancelSubscriptionArgs {
        reader.beginObject()
        var subscriptionId: Int? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other name; if the key
            // repeats, the last value wins.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    subscriptionId = subscriptionIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionId", "subscriptionId", reader)
                }
            } else {
                // Unknown keys are skipped along with their values, so
                // {"subscriptionId":7,"extra":true} still yields 7.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        if (subscriptionId != null) {
            return CancelSubscriptionArgs(subscriptionId)
        }
        // Reached when the key never appeared, as for {}; an explicit null was already rejected
        // inside the loop.
        throw Util.missingProperty("subscriptionId", "subscriptionId", reader)
    }

    override fun toJson(writer: JsonWriter, cancelSubscriptionArgs: CancelSubscriptionArgs?) {
        if (cancelSubscriptionArgs != null) {
            writer.beginObject()
            writer.name("subscriptionId")
            subscriptionIdAdapter.toJson(writer, cancelSubscriptionArgs.subscriptionId)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 44 is the exact length: 21 characters for the prefix, 22 for the class name and 1 for
        // the closing parenthesis.
        val stringBuilder = StringBuilder(44)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("CancelSubscriptionArgs")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
