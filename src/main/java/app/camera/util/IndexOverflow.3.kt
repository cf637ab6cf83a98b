package app.camera.util

import android.content.Context
import android.content.res.Resources
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Log
import android.view.View
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.math.abs
import kotlin.math.ceil

object IndexOverflow {

    @JvmField
    val defaultCompat = C8.d_2(8)

    @JvmStatic
    fun buildParamMap(
        params: fb.a_2,
        s: eb.s0_2?
    ): Map<Any?, Any?> {
        val emptyMap = emptyMap<Any?, Any?>()
        // A non-null s always yields an empty map, whatever params holds.
        if (s != null) {
            return emptyMap
        }
        val payRequest = params.b
        // A null payRequest still adds its keys, each with a null value. params.d adds its entry
        // only when it is non-null.
        val paramsMap = mapOf(
            Wb.f0_2.e to params.a,
            Wb.f0_2.o to payRequest?.c,
            Wb.f0_2.p to payRequest?.d,
            Wb.f0_2.q to payRequest?.a,
            Wb.f0_2.u to payRequest?.f,
            Wb.f0_2.s to payRequest?.e,
            Wb.f0_2.v to payRequest?.b,
            Wb.f0_2.n to params.c,
        )
        return paramsMap + (params.d?.let {
            mapOf(Wb.f0_2.y to it.toString())
        }
            ?: emptyMap)
    }

    @JvmStatic
    fun divideByEight(value: Int): Int = value / 8

    @JvmStatic
    fun callerLocation(): String {
        // Element 0 is this function's own frame, so element 1 is its caller. The result looks
        // like ".(File.kt:42)".
        val frame = Throwable().stackTrace[1]
        return ".(${frame.fileName}:${frame.lineNumber})"
    }

    @JvmStatic
    fun toCaptureConfig(settings: eb.t0_2?): Kb.c_2 {
        val photoEnabled = (settings?.a ?: 0) == 3
        val videoEnabled = settings != null && settings.c == 3
        val hdrEnabled = settings != null && settings.b == 3
        val mode = settings?.d ?: 0
        // Mode 0 skips the table lookup, and any index other than 2 or 3 falls back to Automatic
        // flash. A null settings therefore gives all flags false and Automatic.
        val index = if (mode == 0) -1 else ub.y_2.a[t.y_2.i(mode)]
        val flash = when (index) {
            2 -> Kb.b_2.Never
            3 -> Kb.b_2.Full
            else -> Kb.b_2.Automatic
        }
        return Kb.c_2(photoEnabled, videoEnabled, hdrEnabled, flash)
    }

    @JvmStatic
    fun allSameWithinRange(points: ArrayList<*>): Boolean {
        // Fewer than two points always pass. Every element must be a t1.o_2, or the cast throws.
        if (points.size < 2) return true
        return points
            .zipWithNext { previous, current ->
                val before = previous as t1.o_2
                val after = current as t1.o_2
                Y0.c_2(
                    d8.b_2.c(
                        abs(Y0.c_2.d(before.e().a()) - Y0.c_2.d(after.e().a())),
                        abs(Y0.c_2.e(before.e().a()) - Y0.c_2.e(after.e().a()))
                    )
                )
            }
            .reduce { total, delta -> Y0.c_2(Y0.c_2.h(total.a, delta.a)) }
            .let {
                Y0.c_2.e(it.a) < Y0.c_2.d(it.a)
            }
    }

    @JvmStatic
    fun getResourceName(shutterButtonId: Int, context: Context): String = try {
        // -1 is answered without a lookup. Ids the resources cannot name fall back to the
        // formatted "?" string.
        when (shutterButtonId) {
            -1 -> "UNKNOWN"
            else -> context.resources.getResourceEntryName(shutterButtonId)
        }
    } catch (e: Exception) {
        i0.h0_2.A("?", shutterButtonId)
    }

    @JvmStatic
    fun mapAction(holder: eb.h0_2?): lb.p_2? = when (holder) {
        is eb.b0_2 -> null
        is eb.c0_2 -> lb.e_2.a
        is eb.d0_2 -> lb.f_2.a
        is eb.f0_2 -> lb.o_2(holder.b, null)
        else -> throw NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun removeActiveState(context: CoroutineContext, cause: CancellationException?) {
        // A context without a Job is left unchanged.
        context[Job]?.cancel(cause)
    }

    @JvmStatic
    fun getViewResourceName(view: View): String = try {
        view.context.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        "UNKNOWN"
    }

    // Converts a raw r||s ECDSA signature into its DER encoding.
    @JvmStatic
    @Throws(A9.f_2::class)
    fun rawToDerSignature(raw: ByteArray): ByteArray {
        var rPadding = 0
        var sPadding = 0
        val rlen: Int
        val slen: Int
        val seqlen: Int
        var i: Int
        // Half the input is r and half is s, so a 64-byte input gives two 32-byte integers.
        val lenR = raw.size / 2
        i = lenR
        // Leading zero bytes are stripped. A 0x00 pad is added back when the first kept byte has
        // its top bit set, so the DER INTEGER stays positive.
        while (i > 0 && raw[lenR - i].toInt() == 0) i--
        rPadding = if (raw[lenR - i] < 0) 1 else 0
        rlen = i
        i = lenR
        while (i > 0 && raw[lenR * 2 - i].toInt() == 0) i--
        sPadding = if (raw[lenR * 2 - i] < 0) 1 else 0
        slen = i
        // Each INTEGER adds a tag byte and a length byte. With a 32-byte r that needs a pad and a
        // 32-byte unpadded s, seqlen = 2+1+32+2+0+32 = 69 and the output is 71 bytes.
        seqlen = 2 + rPadding + rlen + 2 + sPadding + slen
        val lenFieldSize: Int
        val offset: Int
        val der: ByteArray
        if (seqlen > 255) {
            throw A9.f_2("Invalid ECDSA signature format")
        } else if (seqlen < 128) {
            lenFieldSize = 0
            offset = 0
            der = ByteArray(2 + seqlen)
        } else {
            lenFieldSize = 1
            offset = 1
            der = ByteArray(3 + seqlen)
            // lenFieldSize is 1 here, so this writes 0x81.
            der[1] = (128 or (0x7F and lenFieldSize)).toByte()
        }
        der[0] = 0x30
        der[1 + offset] = seqlen.toByte()
        der[2 + offset] = 0x02
        der[3 + offset] = (rlen + rPadding).toByte()
        System.arraycopy(raw, lenR - rlen, der, 4 + offset + rPadding, rlen)
        der[4 + offset + rlen + rPadding] = 0x02
        der[5 + offset + rlen + rPadding] = (slen + sPadding).toByte()
        System.arraycopy(raw, lenR * 2 - slen, der, 6 + offset + rlen + rPadding + sPadding, slen)
        return der
    }

    @JvmStatic
    fun cancelChildren(context: CoroutineContext) {
        // Grab the current job on its own
        val parentJob = context[Job]
        // Only the children are cancelled. The job itself stays active, and a context without a
        // Job is a no-op.
        parentJob?.children?.forEach { it.cancel(null) }
    }

    @JvmStatic
    fun claimContinuation(continuation: Continuation<*>): Od.k_2 {
        if (continuation !is Td.j_2) {
            return Od.k_2(1, continuation)
        }
        var existing: Od.k_2?
        var fresh: Od.k_2? = null
        // Firstly, let's try to claim the reusable continuation stored in the dispatched one
        claim@ while (true) {
            val updater = Td.j_2.h
            val state = updater.get(continuation)
            // Nothing stored yet: mark it as claimed and create a new continuation below.
            if (state == null) {
                updater.set(continuation, Td.k_2.b)
                existing = null
                break
            }
            if (state is Od.k_2) {
                val claimedMarker = Td.k_2.b
                do {
                    // The swap can fail under contention. The inner loop retries only while the
                    // same continuation is still stored. Otherwise the outer loop re-reads the new
                    // state.
                    if (updater.compareAndSet(continuation, state, claimedMarker)) {
                        existing = state
                        break@claim
                    }
                } while (updater.get(continuation) === state)
                continue
            }
            // The claimed marker or a stored Throwable makes the loop read again until the state
            // changes. Any other value is rejected.
            if (state !== Td.k_2.b && state !is Throwable) {
                throw IllegalStateException("Inconsistent state $state")
            }
        }

        if (null != existing) {
            val stateMachine = Od.k_2.g
            val metadata = stateMachine.get(existing)
            // A continuation whose state carries a non-null d is not reused. r() is called on it
            // and a new continuation is created below.
            if (metadata is Od.u_2 && metadata.d != null) {
                existing.r()
            } else {
                // Reset the claimed continuation so it can be reused.
                Od.k_2.f.set(existing, 0x1FFFFFFF)
                stateMachine.set(existing, Od.b_2.a)
                fresh = existing
            }
            if (null != fresh) return fresh
        }
        return Od.k_2(2, continuation)
    }

    @JvmStatic
    fun createPaymentMethod(b: jb.b_2, m: Ma.m_2): Pa.t1_2 {
        val payParams = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.t0_2.Params) {
                payParams[pay.key] = pay.value
            }
        }
        val excludingEP = payParams.filter {
            it.key != Wb.f0_2.w && it.key != Wb.f0_2.f
        }
        val rawDetails = mutableMapOf<Any?, Any?>()
        // Entries flagged b, plus the w and f keys, are left out of the payment method details.
        // The card option reads f directly from b.a.
        val captured = excludingEP.filter { !(it.key as Wb.f0_2).b }
        val mapped = captured.mapValues { (_, param) ->
            (param as Zb.a_2).a
        }
        val stringified = mapped.mapKeys { (key, _) ->
            (key as Wb.f0_2).a
        }
        val type = m.a
        // type is written before the mapped params, so a param path that also ends in "type"
        // overwrites it.
        c9.a_2.z(rawDetails, listOf("type"), type)
        stringified.forEach { (basePath, assigned) ->
            val regEx = Regex("[*([A-Za-z_0-9]+)]*")
            @Suppress("UNCHECKED_CAST")
            val keys = regEx.findAll(basePath as String)
                .map(Kb.e_2.m as (MatchResult) -> Any?)
                .filterNot(Kb.e_2.n as (Any?) -> Boolean)
                .toList()
            c9.a_2.z(rawDetails, keys, assigned as String)
        }
        val nonNullValues = mutableMapOf<Any?, Any?>()
        // Only top-level null values are dropped. Nested maps are kept as built.
        rawDetails.forEach { (key, value) ->
            value?.let { nonNullValues[key] = it }
        }
        return Pa.t1_2(type, m.b, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, setOf("PaymentSheet"), nonNullValues.toMap())
    }

    @JvmStatic
    fun ceilToInt(value: Float): Int = floatToInt(ceil(value))

    @JvmStatic
    fun rawClass(type: Type?): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType ->
            // Raw types of parameterized types are classes.
            type.rawType as Class<*>
        is GenericArrayType ->
            Array
                .newInstance(rawClass(type.genericComponentType), 0)
                .javaClass
        is TypeVariable<*> ->
            Any::class.java
        is WildcardType ->
            // Wildcards resolve to their first upper bound.
            rawClass(type.upperBounds[0])
        else -> {
            val typeName = if (type == null) "null" else type.javaClass.name
            throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or " +
                        "GenericArrayType, but <$type> is of type $typeName"
            )
        }
    }

    @JvmStatic
    fun createPaymentOption(b: jb.b_2, resources: Resources, m: Ma.m_2): lb.l_2 {
        val payMethod = createPaymentMethod(b, m)

        val options = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.t0_2.Options) {
                options[pay.key] = pay.value
            }
        }
        val requirement: Pa.B1_2? = when (m.a) {
            "blik" -> {
                (options[Wb.f0_2.C] as Zb.a_2?)?.a?.let { blik ->
                    Pa.w1_2(blik)
                }
            }
            "konbini" -> {
                (options[Wb.f0_2.D] as Zb.a_2?)?.a?.let { konbini ->
                    Pa.y1_2(konbini)
                }
            }
            "wechat_pay" -> {
                Pa.A1_2.b
            }
            else -> null
        }

        val extras = mutableMapOf<Any?, Any?>()
        b.a.forEach { pay ->
            if ((pay.key as Wb.f0_2).c == Wb.u0_2.Extras) {
                extras[pay.key] = pay.value
            }
        }

        val extrasRequirement = when (m.a) {
            "bacs_debit" -> {
                Pa.u1_2(
                    (extras[Wb.f0_2.E] as Zb.a_2?)?.a?.toBoolean()
                )
            }
            else -> null
        }

        return when (m.a) {
            "card" -> {
                val cardOptions = Pa.x1_2(null, null, b.c.a, null)
                val parsedValue = H5.f_2.d((b.a[Wb.f0_2.f] as Zb.a_2?)?.a)
                lb.g_2(payMethod, parsedValue, b.c, cardOptions, null)
            }
            else -> lb.h_2(
                resources.getString(m.c),
                m.d,
                m.e,
                m.f,
                payMethod,
                b.c,
                requirement,
                extrasRequirement
            )
        }
    }

    @JvmStatic
    fun createSelectionState(value: Long, componentName: String) {
        // Zero is accepted. Only negative values throw.
        if (value < 0L) {
            throw IllegalArgumentException("$componentName ($value) must be >= 0")
        }
    }

    @JvmStatic
    fun isSpanishNonSpainLocale(): Boolean {
        val locale = Locale.getDefault()
        // Locale.ROOT keeps the lowercasing independent of the default locale's case rules.
        return locale.language.lowercase(Locale.ROOT) == "es" &&
            locale.country.lowercase(Locale.ROOT) != "es"
    }

    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
        // The value is split into its high 53 bits and low 11 bits, so each part converts to
        // Double exactly and the sign bit is read as magnitude. For -1L this is (2^53-1)*2048 +
        // 2047 = 2^64-1, rounded to the nearest Double.
        val hiOrder = value.ushr(11).toDouble()
        val loOrder = value.and(0x7ffL).toDouble()
        return hiOrder.times(2048).plus(loOrder)
    }

    @JvmStatic
    fun requireNonNegative(value: Int, message: String) {
        require(value >= 0) { "$message cannot be negative but was: $value" }
    }

    @JvmStatic
    fun resolveSetupFutureUsage(m: Ma.m_2, intent: Pa.F2_2, config: eb.v0_2): Ob.g2_2? {
        val incentive = m.i
        val plain = Ob.g2_2(incentive, false, false)
        val attached = Ob.g2_2(incentive, false, true)
        val saved = Ob.g2_2(incentive, true, false)
        val code = m.a
        // Method codes the intent does not list never get a result.
        if (!intent.E().contains(code)) {
            return null
        }
        val requirements = m.h
        if (intent is Pa.F0_2) {
            val usageIndex = intent.r?.let {
                Pa.E0_2.`$SwitchMap$com$stripe$android$model$StripeIntent$Usage`[it.ordinal]
            } ?: -1
            // Without a usage, or with the third usage, the per-method options decide.
            val checkMethodOptions = when (usageIndex) {
                -1, 3 -> true
                1, 2 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            if (checkMethodOptions) {
                val methodOptions = intent.x?.let { JSONObject(it).optJSONObject(code) }
                // saved needs config.b, support for the code, valid fields and every entry in
                // requirements.b enabled. Without those, plain is returned only when the fields
                // are valid.
                if (methodOptions == null || !methodOptions.has("setup_future_usage")) {
                    if (config.b != null && requirements.a(code) &&
                        hasValidFields(requirements.a, intent, config) && allEnabled(requirements.b, config)
                    ) {
                        return saved
                    }
                    return if (hasValidFields(requirements.a, intent, config)) plain else null
                }
            }
            if (!requirements.a(code) || !allEnabled(requirements.b, config) ||
                !hasValidFields(requirements.a, intent, config)
            ) {
                return null
            }
        } else {
            if (intent !is Pa.K1_2) {
                throw NoWhenBranchMatchedException()
            }
            // This intent type skips the field validation that the other branch applies.
            if (!requirements.a(code) || !allEnabled(requirements.b, config)) {
                return null
            }
        }
        return attached
    }

    @JvmStatic
    fun unparcelBundle(bundle: Bundle?): Bundle? {
        if (bundle == null) {
            return null
        }
        // The class loader has to be set before the first access, because a Bundle is unparcelled
        // lazily with whatever loader it holds then.
        bundle.classLoader = IndexOverflow::class.java.classLoader
        return try {
            // Touching the bundle forces it to unparcel with the class loader set above.
            bundle.isEmpty()
            bundle
        } catch (e: BadParcelableException) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.")
            null
        }
    }

    @JvmStatic
    fun requireNonNull(value: Any?, message: String) {
        if (value == null) {
            throw NullPointerException(message)
        }
    }
}
