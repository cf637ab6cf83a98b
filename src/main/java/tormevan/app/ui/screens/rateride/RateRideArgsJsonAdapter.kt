/*
 * Converts RateRideArgs to and from JSON by field name and keeps the class's own defaults for
 * omitted optional fields. Reading matches each name against options by index, holds the values in
 * locals and records in a bit mask which defaulted fields appeared. If both defaulted fields
 * appeared, the primary constructor is called. Otherwise the Kotlin default-argument constructor
 * is looked up by reflection, cached and given the mask so that it fills in the rest. Writing
 * emits all six fields in declaration order.
 */
package tormevan.app.ui.screens.rateride

import strings.StringBuilding
import jsonoptions.Options
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshiutil.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [RateRideArgs].
 */
class RateRideArgsJsonAdapter(moshi: Moshi) : JsonAdapter<RateRideArgs>() {
    /**
     * selectName returns the index in this list, and the when branches in fromJson depend on it,
     * so reordering the names means renumbering the branches.
     */
    val options: Options =
        Options.of(
            "totalPaid",
            "paymentInfo",
            "rideId",
            "controlFlow",
            "vehicleId",
            "damageReportingEnabled"
        )

    /**
     * This adapter also reads and writes paymentInfo, because both fields are nullable strings.
     */
    val totalPaidAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "totalPaid")

    val rideIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rideId")

    val controlFlowAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "controlFlow")

    val vehicleIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "vehicleId")

    val damageReportingEnabledAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "damageReportingEnabled")

    /**
     * The default-argument constructor is looked up the first time it is needed. It is volatile so
     * other threads see it, and a race only repeats the lookup.
     */
    @Volatile
    var constructorCache: Constructor<RateRideArgs>? = null

    override fun fromJson(reader: JsonReader): RateRideArgs {
        var rideId: Int? = null
        var totalPaid: String? = null
        var paymentInfo: String? = null
        var controlFlow: String? = null
        var vehicleId: Int? = null
        // It starts as false rather than null; when the field is absent, the mask makes the
        // constructor apply its own default anyway.
        var damageReportingEnabled: Boolean? = false

        // All bits set means every parameter is defaulted. Reading a field clears its bit: bit 4
        // (0x10) for vehicleId and bit 5 (0x20) for damageReportingEnabled, matching their
        // parameter positions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra fields are skipped along with their values, so they never fail the
                    // read.
                    reader.skipValue()
                }

                0 -> {
                    totalPaid = totalPaidAdapter.fromJson(reader)
                }

                1 -> {
                    paymentInfo = totalPaidAdapter.fromJson(reader)
                }

                2 -> {
                    rideId =
                        rideIdAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "rideId", "rideId", reader
                            )
                }

                3 -> {
                    controlFlow =
                        controlFlowAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "controlFlow", "controlFlow",
                                reader
                            )
                }

                4 -> {
                    vehicleId = vehicleIdAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, so that null is passed as
                    // given instead of the default.
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    damageReportingEnabled = damageReportingEnabledAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "damageReportingEnabled", "damageReportingEnabled", reader
                        )
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()

        // -49 is -1 with 0x10 and 0x20 cleared, so both defaulted fields were present. For
        // example, JSON without vehicleId gives -1 and not 0x20 = -33, so the reflective path runs
        // and vehicleId gets its default.
        return if (mask0 == -49) {
            @Suppress("UNCHECKED_CAST")
            RateRideArgs(
                totalPaid = totalPaid,
                paymentInfo = paymentInfo,
                rideId = rideId
                    ?: throw Util.missingProperty("rideId", "rideId", reader),
                controlFlow = controlFlow
                    ?: throw Util.missingProperty("controlFlow", "controlFlow",
                        reader),
                vehicleId = vehicleId,
                damageReportingEnabled = damageReportingEnabled!!
            )
        } else {
            // The signature is the six fields plus an int mask and the marker type that Kotlin
            // adds to its default-argument constructor.
            val constructorRef =
                constructorCache
                    ?: RateRideArgs::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, String::class.java,
                        Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { constructorCache = it }
            // rideId and controlFlow are still required here; a missing one throws before any
            // instance is created.
            constructorRef.newInstance(
                totalPaid,
                paymentInfo,
                rideId
                    ?: throw Util.missingProperty("rideId", "rideId", reader),
                controlFlow
                    ?: throw Util.missingProperty("controlFlow", "controlFlow",
                        reader),
                vehicleId,
                damageReportingEnabled,
                mask0, /*DefaultConstructorMarker*/null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RateRideArgs?) {
        // Null values are refused here and must be handled by a nullSafe wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalPaid")
        totalPaidAdapter.toJson(writer, value_.totalPaid)
        writer.name("paymentInfo")
        totalPaidAdapter.toJson(writer, value_.paymentInfo)
        writer.name("rideId")
        rideIdAdapter.toJson(
            writer,
            value_.rideId
        )
        writer.name("controlFlow")
        controlFlowAdapter.toJson(writer, value_.controlFlow)
        writer.name("vehicleId")
        vehicleIdAdapter.toJson(writer, value_.vehicleId)
        writer.name("damageReportingEnabled")
        damageReportingEnabledAdapter.toJson(writer, value_.damageReportingEnabled)
        writer.endObject()
    }

    override fun toString(): String = StringBuilding.withCapacity(34, "GeneratedJsonAdapter(RateRideArgs)")
}
