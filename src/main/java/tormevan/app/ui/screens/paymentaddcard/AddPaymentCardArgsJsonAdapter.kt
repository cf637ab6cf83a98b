/*
 * Converts AddPaymentCardArgs to and from JSON objects. fromJson reads names in any order, skips
 * unknown ones and records in a bit mask which optional fields appeared. That mask decides whether
 * the plain constructor or a reflective constructor that applies defaults builds the result.
 * toJson writes all three names in a fixed order and rejects a null value.
 */
package tormevan.app.ui.screens.paymentaddcard

import Z8.Options
import Z9.JsonAdapter
import Z9.JsonReader
import Z9.JsonWriter
import Z9.Moshi
import ba.Util
import java.lang.reflect.Constructor

class AddPaymentCardArgsJsonAdapter(moshi: Moshi) : JsonAdapter<AddPaymentCardArgs>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is onDismissPopUpTo, 1 is
   * message, 2 is controlFlow.
   */
  private val options: Options = Options.of("onDismissPopUpTo", "message",
      "controlFlow")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "onDismissPopUpTo")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "controlFlow")

  /**
   * Caches the defaults-aware constructor after its first lookup; if two threads race, each just
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddPaymentCardArgs>? = null

  override fun fromJson(reader: JsonReader): AddPaymentCardArgs {
    reader.beginObject()
    var onDismissPopUpTo: String? = null
    var message: String? = null
    var controlFlow: String? = null
    // A set bit marks a constructor parameter that keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onDismissPopUpTo = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 so that onDismissPopUpTo keeps the parsed value, even a JSON null,
          // instead of its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // controlFlow has no mask bit because it has no default; an explicit null fails here, and
        // a missing name fails after the loop.
        2 -> controlFlow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("controlFlow",
            "controlFlow", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both optional bits were cleared, so every value came from JSON. For
    // example, JSON with only controlFlow and message leaves 0xfffffffd and takes the else branch.
    if (mask0 == 0xfffffffc.toInt()) {
      return AddPaymentCardArgs(
          onDismissPopUpTo = onDismissPopUpTo,
          message = message,
          controlFlow = controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow",
              reader)
      )
    } else {
      val localConstructor: Constructor<AddPaymentCardArgs> = this.constructorRef
          ?: AddPaymentCardArgs::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which parameters to default, and null fills the
      // marker slot.
      return localConstructor.newInstance(
          onDismissPopUpTo,
          message,
          controlFlow ?: throw Util.missingProperty("controlFlow", "controlFlow", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AddPaymentCardArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onDismissPopUpTo")
    nullableStringAdapter.toJson(writer, value.onDismissPopUpTo)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("controlFlow")
    stringAdapter.toJson(writer, value.controlFlow)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddPaymentCardArgs").append(')') }
}
