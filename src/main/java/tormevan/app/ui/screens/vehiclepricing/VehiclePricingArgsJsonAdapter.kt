/*
 * Converts VehiclePricingArgs to and from JSON, applying the class's default values for keys that
 * are absent. fromJson reads each known key with a type-specific adapter and clears one bit of
 * localMask for each key it sees. If all eight keys were seen it calls the primary constructor.
 * Otherwise it passes the mask to Kotlin's default-argument constructor, which is found by
 * reflection once and cached in constructorRef. toJson writes all eight keys in declaration order.
 */
package tormevan.app.ui.screens.vehiclepricing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehiclePricingArgsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehiclePricingArgs>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vehicleId",
      "vehicleModelId", "pickupLocation", "returnLocation", "pickupDate", "returnDate", "v2Route",
      "selectedPackageId")

  /**
   * Boxed Int adapter shared by the four nullable id fields, so an explicit JSON null is stored as
   * null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "vehicleId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pickupDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "v2Route")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "selectedPackageId")

  @Volatile
  private var constructorRef: Constructor<VehiclePricingArgs>? = null

  override fun fromJson(reader: JsonReader): VehiclePricingArgs {
    // Starts with all 32 bits set. Bit i stays set while the i-th key in options is unseen, and a
    // set bit tells the default-argument constructor to use the declared default.
    var localMask = -1
    var vehicleId: Int? = null
    var vehicleModelId: Int? = null
    var pickupLocation: Int? = null
    var returnLocation: Int? = null
    var pickupDate: String? = null
    var returnDate: String? = null
    var v2Route: Boolean? = false
    var selectedPackageId: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          vehicleId = integerAdapter.fromJson(reader)
          // Clearing bit 0 (0xfffffffe) records vehicleId as read; the later cases clear bits 1
          // through 7 the same way.
          localMask = localMask and 0xfffffffe.toInt()
        }
        1 -> {
          vehicleModelId = integerAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
        2 -> {
          pickupLocation = integerAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffb.toInt()
        }
        3 -> {
          returnLocation = integerAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
          pickupDate = stringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
          returnDate = stringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null here ends in an error instead of keeping the default false.
          v2Route = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("v2Route", "v2Route", reader)

          localMask = localMask and 0xffffffbf.toInt()
        }
        7 -> {
          selectedPackageId = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("selectedPackageId", "selectedPackageId", reader)

          localMask = localMask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was present, so the primary constructor can be used directly.
    if (localMask == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return VehiclePricingArgs(
          vehicleId = vehicleId,
          vehicleModelId = vehicleModelId,
          pickupLocation = pickupLocation,
          returnLocation = returnLocation,
          pickupDate = pickupDate,
          returnDate = returnDate,
          v2Route = v2Route!!,
          selectedPackageId = selectedPackageId!!,
      )
    } else {
      // Reached when some key was missing. For example, with only vehicleId and v2Route present,
      // bits 0 and 6 are clear (mask 0xffffffbe), so the other six fields take their declared
      // defaults, such as selectedPackageId -1. The constructor takes the eight fields, the mask
      // and a marker, and is looked up once per adapter and then reused.
      @Suppress("DEPRECATION")
      val localConstructorRef = this.constructorRef
          ?: VehiclePricingArgs::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // The trailing null fills the marker parameter. Values passed for unseen fields are ignored
      // because their bits are still set.
      return localConstructorRef.newInstance(vehicleId, vehicleModelId, pickupLocation,
          returnLocation, pickupDate, returnDate, v2Route, selectedPackageId, localMask, null)
    }
  }

  /**
   * Fails on a null value; otherwise writes all eight names in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: VehiclePricingArgs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleId")
    integerAdapter.toJson(writer, value_.vehicleId)
    writer.name("vehicleModelId")
    integerAdapter.toJson(writer, value_.vehicleModelId)
    writer.name("pickupLocation")
    integerAdapter.toJson(writer, value_.pickupLocation)
    writer.name("returnLocation")
    integerAdapter.toJson(writer, value_.returnLocation)
    writer.name("pickupDate")
    stringAdapter.toJson(writer, value_.pickupDate)
    writer.name("returnDate")
    stringAdapter.toJson(writer, value_.returnDate)
    writer.name("v2Route")
    booleanAdapter.toJson(writer, value_.v2Route)
    writer.name("selectedPackageId")
    intAdapter.toJson(writer, value_.selectedPackageId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VehiclePricingArgs").append(')')
    }
}
