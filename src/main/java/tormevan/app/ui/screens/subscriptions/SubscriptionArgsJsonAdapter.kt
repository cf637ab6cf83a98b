/*
 * Lets Moshi read and write SubscriptionArgs, whose one key subAccountId may be absent or null.
 * fromJson records in a bit mask whether the key appeared. If it did, fromJson calls the normal
 * constructor; otherwise it calls the Kotlin default-arguments constructor so the declared default
 * applies.
 */
package tormevan.app.ui.screens.subscriptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionArgsJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionArgs>() {
    @Volatile
    private var constructorRef: Constructor<SubscriptionArgs>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("subAccountId")
    private val subAccountIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "subAccountId")

    override fun fromJson(reader: JsonReader): SubscriptionArgs {
        reader.beginObject()
        // Each set bit marks a parameter still to be defaulted; -1 marks all of them.
        var mask = -1
        var subAccountId: Int? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    subAccountId = subAccountIdAdapter.fromJson(reader)
                    // Clearing bit 0 records that subAccountId was given, even as an explicit
                    // null, which the nullable Integer adapter accepts.
                    mask = -2
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // -2 means the key was present, so {"subAccountId":null} and {"subAccountId":5} both take
        // this path.
        if (mask == -2) {
            return SubscriptionArgs(subAccountId)
        }
        // Fall back to the synthetic default-arguments constructor
        var constructor = constructorRef
        if (constructor == null) {
            // Looked up once and cached in the volatile field; the parameters are the Integer, the
            // mask as a primitive int, and the marker.
            constructor = SubscriptionArgs::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // For {} the call is newInstance(null, -1, null); bit 0 is still set, so the constructor
        // uses the default null.
        return constructor.newInstance(subAccountId, mask, null)
    }

    override fun toJson(writer: JsonWriter, subscriptionArgs: SubscriptionArgs?) {
        if (subscriptionArgs != null) {
            writer.beginObject()
            writer.name("subAccountId")
            subAccountIdAdapter.toJson(writer, subscriptionArgs.subAccountId)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // 38 = 21 for the prefix + 16 for the class name + 1 for the closing parenthesis.
        val stringBuilder = StringBuilder(38)
        stringBuilder.append("GeneratedJsonAdapter(")
        stringBuilder.append("SubscriptionArgs")
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
