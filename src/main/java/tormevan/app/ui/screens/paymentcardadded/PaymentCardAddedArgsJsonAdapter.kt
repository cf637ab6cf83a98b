/*
 * Converts PaymentCardAddedArgs to and from JSON. fromJson reads the single optional field and
 * skips any other name. It uses the plain constructor when the field appeared and the reflective,
 * defaults-aware one when it did not. toJson writes the field even when it is null and rejects a
 * null value.
 */
package tormevan.app.ui.screens.paymentcardadded

import Z8.Options
import Z9.JsonAdapter
import Z9.JsonReader
import Z9.JsonWriter
import Z9.Moshi
import ba.Util
import java.lang.reflect.Constructor

class PaymentCardAddedArgsJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardAddedArgs>() {
  private val options: Options = Options.of("onDismissPopUpTo")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "onDismissPopUpTo")

  /**
   * Holds the reflective constructor after its first lookup so later parses reuse it.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentCardAddedArgs>? = null

  override fun fromJson(reader: JsonReader): PaymentCardAddedArgs {
    reader.beginObject()
    var onDismissPopUpTo: String? = null
    // A set bit marks a constructor parameter that keeps its default value
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          onDismissPopUpTo = nullableStringAdapter.fromJson(reader)
          // With only one optional field, assigning 0xfffffffe directly gives the same result as
          // clearing bit 0 from -1.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the field never appeared, mask0 stays -1 and the else branch lets the constructor apply
    // its default.
    if (mask0 == 0xfffffffe.toInt()) {
      return PaymentCardAddedArgs(
          onDismissPopUpTo = onDismissPopUpTo
      )
    } else {
      val localConstructor: Constructor<PaymentCardAddedArgs> = this.constructorRef
          ?: PaymentCardAddedArgs::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // A mask of -1 marks the lone parameter for defaulting, and null fills the marker slot.
      return localConstructor.newInstance(onDismissPopUpTo, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: PaymentCardAddedArgs?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onDismissPopUpTo")
    nullableStringAdapter.toJson(writer, value.onDismissPopUpTo)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PaymentCardAddedArgs").append(')') }
}
