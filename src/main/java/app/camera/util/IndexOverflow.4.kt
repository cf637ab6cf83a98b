package app.camera.util

import H0.J0_2
import M6.X4_2
import M6.f7_2
import N6.V4_2
import O7.E_2
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import android.os.Build
import androidx.constraintlayout.motion.widget.MotionLayout
import java.io.ByteArrayOutputStream
import java.nio.ByteOrder
import java.security.InvalidParameterException
import java.util.Collections
import kotlin.math.min

object IndexOverflow {

    // Little-endian: the low byte comes first.
    @JvmStatic
    fun readUnsignedShortLE(offset: Int, bytes: ByteArray): Int {
        val low: Int = bytes[offset].toInt() and 0xFF
        val high: Byte = bytes[offset + 1]
        // Example: bytes 0x34, 0x12 give 0x1234 = 4660. Masking with 0xFF stops sign extension of
        // negative bytes.
        return (high.toInt() and 0xFF shl 8) or low
    }

    @JvmStatic
    @Throws(L.a_2::class)
    fun yuvToJpeg(
        image: A.g0_2,
        rect: Rect?,
        quality: Int,
        rotationDegrees: Int,
    ): ByteArray {
        // 35 is ImageFormat.YUV_420_888, the only layout the plane reads below handle.
        if (image.getFormat() != 35) {
            throw IllegalArgumentException(
                "Incorrect image format of the input image proxy: " + image.getFormat(),
            )
        }
        val yPlane = image.f()[0]
        val uPlane = image.f()[1]
        val vPlane = image.f()[2]
        val yBuffer = yPlane.b()
        val uBuffer = uPlane.b()
        val vBuffer = vPlane.b()
        yBuffer.rewind()
        uBuffer.rewind()
        vBuffer.rewind()
        val ySize = yBuffer.remaining()
        var position = 0
        // NV21 holds the full Y plane plus width*height/2 interleaved chroma bytes. Example:
        // 640x480 with ySize 307200 gives 307200 + 153600 = 460800.
        val nv21 = ByteArray(image.getWidth() * image.getHeight() / 2 + ySize)

        // Add the full y buffer.
        for (i in 0 until image.getHeight()) {
            // Each pass copies one row's width and then moves to the next row's start by the row
            // stride, skipping padding. Capping at ySize keeps the last row from passing the
            // buffer end. Example: width 640 and stride 704 skip 64 bytes per row.
            yBuffer[nv21, position, image.getWidth()]
            position += image.getWidth()
            yBuffer.position(min(ySize, yBuffer.position() - image.getWidth() + yPlane.c()))
        }

        val cHeight = image.getHeight() / 2
        val cWidth = image.getWidth() / 2

        // Interleaved format
        val vPixelStride = vPlane.d()
        val uPixelStride = uPlane.d()
        // Fill the U and V channel with 1 row each time
        val vRowStride = vPlane.c()
        val uRowStride = uPlane.c()
        val v = ByteArray(vRowStride)
        val u = ByteArray(uRowStride)
        for (i in 0 until cHeight) {
            // The last chroma row can be shorter than the row stride, so the copy stops at what
            // remains rather than underflowing.
            vBuffer[v, 0, min(vRowStride, vBuffer.remaining())]
            uBuffer[u, 0, min(uRowStride, uBuffer.remaining())]

            var vPos = 0
            var uPos = 0
            for (j in 0 until cWidth) {
                // NV21 puts V before U in each pair. A pixel stride of 2 reads interleaved planes,
                // and 1 reads planar ones.
                nv21[position++] = v[vPos]
                nv21[position++] = u[uPos]
                vPos += vPixelStride
                uPos += uPixelStride
            }
        }

        val yuvImage = YuvImage(nv21, ImageFormat.NV21, image.getWidth(), image.getHeight(), null)

        val out = ByteArrayOutputStream()

        // Default EXIF attributes for the main directory
        val exifBuilder = F.n_2(ByteOrder.BIG_ENDIAN)
        val attributes = exifBuilder.a
        exifBuilder.c("Orientation", 1.toString(), attributes)
        exifBuilder.c("XResolution", "72/1", attributes)
        exifBuilder.c("YResolution", "72/1", attributes)
        exifBuilder.c("ResolutionUnit", 2.toString(), attributes)
        exifBuilder.c("YCbCrPositioning", 1.toString(), attributes)
        exifBuilder.c("Make", Build.MANUFACTURER, attributes)
        exifBuilder.c("Model", Build.MODEL, attributes)
        image.U()?.d(exifBuilder)
        exifBuilder.d(rotationDegrees)
        exifBuilder.c("ImageWidth", image.getWidth().toString(), attributes)
        exifBuilder.c("ImageLength", image.getHeight().toString(), attributes)

        val directories = Collections.list(F.m_2(exifBuilder))
        // Defaults go into the second and third directories only when they already hold entries,
        // so an empty directory stays empty.
        if (!(directories[1] as Map<*, *>).isEmpty()) {
            exifBuilder.b("ExposureProgram", 0.toString(), directories)
            exifBuilder.b("ExifVersion", "0230", directories)
            exifBuilder.b("ComponentsConfiguration", "1,2,3,0", directories)
            exifBuilder.b("MeteringMode", 0.toString(), directories)
            exifBuilder.b("LightSource", 0.toString(), directories)
            exifBuilder.b("FlashpixVersion", "0100", directories)
            exifBuilder.b("FocalPlaneResolutionUnit", 2.toString(), directories)
            exifBuilder.b("FileSource", 3.toString(), directories)
            exifBuilder.b("SceneType", 1.toString(), directories)
            exifBuilder.b("CustomRendered", 0.toString(), directories)
            exifBuilder.b("SceneCaptureType", 0.toString(), directories)
            exifBuilder.b("Contrast", 0.toString(), directories)
            exifBuilder.b("Saturation", 0.toString(), directories)
            exifBuilder.b("Sharpness", 0.toString(), directories)
        }
        if (!(directories[2] as Map<*, *>).isEmpty()) {
            exifBuilder.b("GPSVersionID", "2300", directories)
            exifBuilder.b("GPSSpeedRef", "K", directories)
            exifBuilder.b("GPSTrackRef", "T", directories)
            exifBuilder.b("GPSImgDirectionRef", "T", directories)
            exifBuilder.b("GPSDestBearingRef", "T", directories)
            exifBuilder.b("GPSDestDistanceRef", "K", directories)
        }
        val exifData = F.o_2(exifBuilder.b, directories)
        val imageWriter = F.p_2(out, exifData)

        // A null rect compresses the whole frame.
        val cropRect =
            rect ?: Rect(
                0,
                0,
                image.getWidth(),
                image.getHeight(),
            )
        val success = yuvImage.compressToJpeg(cropRect, quality, imageWriter)
        // compressToJpeg reports failure by returning false, which is turned into an exception
        // here.
        if (!success) {
            throw L.a_2("YuvImage failed to encode jpeg.")
        }
        return out.toByteArray()
    }

    @JvmField
    var cachedInstance: E_2? = null

    @JvmStatic
    fun resourceNameOf(
        layout: MotionLayout,
        id: Int,
    ): String = if (id != -1) layout.context.resources.getResourceEntryName(id) else "UNDEFINED"

    // An end of Int.MIN_VALUE leaves no value below it, so the range is empty.
    @JvmStatic
    infix fun Int.until(to: Int): IntRange {
        if (to <= Int.MIN_VALUE) {
            return IntRange.EMPTY
        }
        // Example: 3 until 6 gives 3..5.
        return IntRange(this, to - 1)
    }

    @JvmStatic
    fun Set<Ma.f_2>?.hasValidFields(
        actionData: Pa.F0_2,
        configuration: eb.v0_2,
    ): Boolean =
        this?.map {
            // The result is true only when no element maps to false. A null set gives false, and
            // an empty set gives true.
            when (it) {
                Ma.a_2 -> configuration.g
                Ma.l_2 -> {
                    // This entry passes when configuration.h is set or all four fields are
                    // present.
                    configuration.h ||
                        (
                            actionData.t?.c != null &&
                                actionData.t?.a?.c != null &&
                                actionData.t?.a?.b != null &&
                                actionData.t?.a?.e != null
                        )
                }

                else -> {
                    // Any other element throws, so a set with unhandled values never yields a
                    // result.
                    throw NoWhenBranchMatchedException()
                }
            }
        }?.contains(false)
            ?.not() ?: false

    @JvmStatic
    fun Set<Ma.k_2>?.allEnabled(configuration: eb.v0_2): Boolean =
        this?.map {
            when (it) {
                Ma.a_2 -> configuration.g
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }?.contains(false)
            ?.not() ?: false

    @JvmStatic
    fun combineSets(
        set1: Z7.U_2?,
        set2: Z7.U_2?,
    ): Z7.v0_2 {
        // Each null argument is reported by name before construction.
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return Z7.v0_2(set1, set2)
    }

    @JvmStatic
    fun validateConfiguration(configuration: eb.v0_2) {
        // isBlank also rejects whitespace-only names.
        if (configuration.a.isBlank()) {
            throw InvalidParameterException(
                "When a Configuration is passed to PaymentSheet, the Merchant " +
                    "display name cannot be an empty string.",
            )
        }

        // Customer id and secret are checked only when supplied; null values pass.
        configuration.b?.let {
            it.a?.let { id: String ->
                if (id.isBlank()) {
                    throw InvalidParameterException(
                        "When a CustomerConfiguration is passed to PaymentSheet, " +
                            "the Customer ID cannot be an empty string.",
                    )
                }
            }
            it.b?.let { secret: String ->
                if (secret.isBlank()) {
                    throw InvalidParameterException(
                        "When a CustomerConfiguration is passed to PaymentSheet, " +
                            "the ephemeralKeySecret cannot be an empty string.",
                    )
                }
            }
        }
    }

    @JvmStatic
    fun checkRadix(radix: Int) {
        // 36 is the 10 digits plus 26 letters.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
        }
    }

    @JvmStatic
    fun hashSetItems(items: Set<*>): Int {
        var sum = 0
        // The sum is independent of iteration order, and a null element adds 0. Overflow wraps.
        // Example: hashes 5 and 7 give 12.
        for (item in items) {
            sum += item?.hashCode() ?: 0
        }
        return sum
    }

    @JvmStatic
    fun throwIllegalCharacter(ch: Char) {
        val hex = ch.code.toString(16)
        // The code is padded to four hex digits. Example: '\t' gives "0009".
        val padded = hex.padStart(4, '0')
        throw IllegalArgumentException("Illegal character: $ch (0x$padded)")
    }

    // Column with a title, the item list, an animated section and a button; composer calls are explicit.
    @JvmStatic
    fun LinkButton(
        state: ra.j0_2,
        onAction: Dd.c_2,
        modifier: T0.o_2?,
        composer: H0.m_2,
        changed: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as H0.q_2
        composerImpl.b0(804825857)
        val baseModifier = T0.l_2.a
        val actualModifier: T0.o_2? =
            if ((defaults and 4) != 0) {
                baseModifier
            } else {
                modifier
            }
        val paddedModifier =
            androidx.compose.foundation.layout.a_2.w(actualModifier, Od.F_2.f(2131166192, composerImpl), 0.0f, 2)
        composerImpl.a0(-483455358)
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composerImpl)
        composerImpl.a0(-1323940314)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.p()
        val nodeFactory = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // Only an H0.d_2 applier is accepted; anything else throws.
        if (composerImpl.a !is H0.d_2) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composerImpl.d0()
        // While inserting, a new node is created; otherwise the existing one is reused.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory)
        } else {
            composerImpl.o0()
        }
        a9.a_2.t(composerImpl, measurePolicy, o1.k_2.e)
        a9.a_2.t(composerImpl, localMap, o1.k_2.d)
        val setCompoundHash = o1.k_2.f
        // The compound hash is written on insert or when the stored value differs.
        if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
            Hb.i_2.E(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
        }
        Hb.i_2.F(0, materializer, J0_2(composerImpl), composerImpl, 2058660585)
        val columnScope = o0.D_2.a
        M6.y0_2.f(
            F.s_2.S(2132018262, composerImpl),
            androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 0.0f, 0.0f, 20f, 7),
            composerImpl,
            48,
            0,
        )
        val content = state.i
        val items = content.c
        val listModifier = androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 0.0f, 0.0f, 8f, 7)
        N6.l_2.c(items, state.n, content.a, content.d, listModifier, composerImpl, 29192, 0)
        V4_2.b(
            columnScope,
            state.q != null,
            null,
            null,
            null,
            null,
            f7_2.y(composerImpl, -1321865393, i0.h_2(10, state)),
            composerImpl,
            1572870,
            30,
        )
        val buttonText = F.s_2.S(2132018261, composerImpl)
        val buttonModifier = androidx.compose.foundation.layout.a_2.y(baseModifier, 0.0f, 10f, 0.0f, 0.0f, 13)
        composerImpl.a0(-1770911953)
        // The click lambda is rebuilt when the changed bits or the composer report a new onAction.
        // Otherwise the remembered one is reused.
        val invalid =
            ((changed and 0x70) xor 0x30) > 32 && composerImpl.i(onAction) || (changed and 0x30) == 32
        val remembered = composerImpl.P()
        val onClick =
            (if (invalid || remembered === H0.l_2.a) Hb.i_2.D(onAction, 2, composerImpl) else remembered) as Dd.a_2
        composerImpl.t(false)
        val enabled = state.p
        X4_2.e(buttonText, state.t, onClick, buttonModifier, enabled, false, composerImpl, 3072, 32)
        val scope = Hb.i_2.t(composerImpl, false, true, false, false)
        // With a restart scope, recomposition reruns this function with the same arguments.
        if (scope != null) {
            scope.d = q0.E_2(state, onAction, actualModifier, changed, defaults, 11)
        }
    }
}
