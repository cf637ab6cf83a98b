package app.camera.util

import H0.J0_2
import M6.f7_2
import O6.Z4_2
import O6.a5_2
import android.hardware.camera2.CameraCharacteristics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.util.Collections
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec
import app.ui.bindings.G0_2
import app.ui.bindings.L0_2

fun showProductCard(
    onClick: Dd.a_2,
    label: String,
    modifier: T0.o_2,
    theme: n9.a_2,
    kind: n9.b_2,
    fraction: Float,
    enabled: Boolean,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-101155437)
    var bits: Int
    // Each parameter owns three bits, 14 shl 3k. A default fills its slot with 6, an unreported
    // slot is probed and gets 4 or 2, and a slot the caller already set is kept.
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.i(onClick)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.g(label)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 4
    var modifierA: T0.o_2 = modifier
    if (modifierDefault != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.g(modifier)) 256 else 128)
    }
    val themeDefault: Int = defaults and 8
    var themeA: n9.a_2 = theme
    if (themeDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.g(theme)) 2048 else 1024)
    }
    val kindDefault: Int = defaults and 16
    var kindA: n9.b_2 = kind
    if (kindDefault != 0) {
        bits = bits or 24576
    } else if ((changed and 57344) == 0) {
        bits = bits or (if (composer2.g(kind)) 16384 else 8192)
    }
    val fractionDefault: Int = defaults and 32
    var fractionA = fraction
    if (fractionDefault != 0) {
        bits = bits or 196608
    } else if ((changed and 458752) == 0) {
        bits = bits or (if (composer2.d(fraction)) 131072 else 65536)
    }
    val enabledDefault: Int = defaults and 64
    var enabledA = enabled
    if (enabledDefault != 0) {
        bits = bits or 1572864
    } else if ((changed and 3670016) == 0) {
        bits = bits or (if (composer2.h(enabled)) 1048576 else 524288)
    }
    // 599186 puts 2 in each of the seven slots from bit 1; U() replaces the body only when every
    // masked slot matches that and G() holds.
    if ((bits and 2995931) == 599186 && composer2.G()) {
        composer2.U()
    } else {
        if (modifierDefault != 0) {
            modifierA = T0.l_2.a
        }
        if (themeDefault != 0) {
            themeA = n9.a_2.Dark
        }
        if (kindDefault != 0) {
            kindA = n9.b_2.Buy
        }
        if (fractionDefault != 0) {
            fractionA = 100f
        }
        if (enabledDefault != 0) {
            enabledA = true
        }
        // The fraction goes through T and is then truncated by toInt, so the cache keys below see
        // a whole number.
        val radiusPx: Int = (composer2.m(p1.q0_2.e) as I1.b_2).T(fractionA).toInt()
        val keys = arrayOf<Any?>(themeA, kindA, radiusPx, label)
        composer2.a0(-568225417)
        var invalid = false
        for (index in 0 until 4) {
            invalid = invalid or composer2.g(keys[index])
        }
        var factory = composer2.P()
        val empty: a5_2 = H0.l_2.a
        // The factory is rebuilt when any of the four keys differs or nothing is stored yet;
        // otherwise the stored instance is reused.
        if (invalid || factory === empty) {
            factory = w0.a0_2(themeA, kindA, radiusPx, label, 5)
            composer2.l0(factory)
        }
        composer2.t(false)
        val factoryFn = factory as Dd.c_2
        composer2.a0(511388516)
        val updateChanged = composer2.g(enabledA) or composer2.g(onClick)
        var update = composer2.P()
        if (updateChanged || update === empty) {
            update = k0.S_2(enabledA, onClick, 1)
            composer2.l0(update)
        }
        composer2.t(false)
        // The modifier slot, 896, shifted right by 3 lands in 112, the second parameter slot of
        // the callee.
        K1.l_2.b(factoryFn, modifierA, update as Dd.c_2, composer2, (bits shr 3) and 112, 0)
    }
    val scope = composer2.x()
    // The restart block receives the resolved defaults but the original changed and defaults
    // masks.
    scope?.d = n9.c_2(onClick, label, modifierA, themeA, kindA, fractionA, enabledA, changed, defaults)
}

// Returns the id of the other camera ("0" or "1") when both exist and the lens facing matches.
@Throws(u.f_2::class)
fun getOppositeCameraId(characteristics: u.z_2, current: Int?, ids: List<String>): String? {
    var result: String? = null
    // A null current id returns null without reading any characteristics.
    if (current == null) return null
    // Only ids "0" and "1" are considered; any other list, even one with more cameras, gives null.
    if (ids.contains("0") && ids.contains("1")) {
        if (current == 1) {
            // The LENS_FACING value is cast straight to Int, so a camera without that key throws
            // here rather than returning null.
            if ((characteristics.b("0").a(CameraCharacteristics.LENS_FACING) as Int) == 1) {
                result = "1"
            }
        } else if (current == 0 &&
            (characteristics.b("1").a(CameraCharacteristics.LENS_FACING) as Int) == 0
        ) {
            result = "0"
        }
    }
    return result
}

fun normalizeList(list: List<Any?>): List<Any?> {
    // Only sizes 0 and 1 are replaced; longer lists are returned as the same instance, not copied.
    return when (list.size) {
        0 -> rd.u_2.a
        1 -> Collections.singletonList(list[0])
        else -> list
    }
}

fun drawLabeledRow(
    content: L0_2,
    first: Dd.a_2,
    second: Dd.a_2,
    width: Float,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-830939492)
    var bits: Int
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.g(content)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.i(first)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.i(second)) 256 else 128)
    }
    val widthDefault: Int = defaults and 8
    var widthA = width
    if (widthDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.d(width)) 2048 else 1024)
    }
    if ((bits and 5851) == 1170 && composer2.G()) {
        composer2.U()
    } else {
        if (widthDefault != 0) widthA = 0.0f
        // The parameter order changes for the callee: content stays at 14, width moves from 7168
        // to 112, first from 112 to 896 and second from 896 to 7168.
        val shifted = bits shl 3
        drawCardSurface(
            content, widthA, first, second, composer2,
            (bits and 14) or ((bits shr 6) and 112) or (shifted and 896) or (shifted and 7168)
        )
    }
    val scope = composer2.x()
    scope?.d = G0_2(content, first, second, widthA, changed, defaults)
}

@Throws(IOException::class)
fun inflate(bytes: ByteArray): ByteArray {
    var stream: InflaterInputStream? = null
    var inflater: Inflater? = null
    val result: ByteArray = try {
        // nowrap: raw DEFLATE data without zlib header
        inflater = Inflater(true)
        stream = InflaterInputStream(ByteArrayInputStream(bytes), inflater)
        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        while (true) {
            val read = stream.read(buffer)
            // read returns -1 at end of stream, and it never returns 0 here because the buffer is
            // not empty.
            if (read > 0) {
                outputStream.write(buffer, 0, read)
            } else {
                break
            }
        }
        outputStream.toByteArray()
    } finally {
        stream?.close()
        // Closing the stream leaves a caller-supplied Inflater open, so end() is needed to free
        // its native memory.
        inflater?.end()
    }
    return result
}

fun loadColorScheme(scheme: eb.r0_2) {
    val previousColors = Ub.g_2.a
    val lightDefaults = Ub.h_2.a
    val light = scheme.a
    val lightPrimary: Int = light.a
    // The light scheme is written to b and the dark one to a.
    Ub.g_2.b = Ub.e_2.a(
        lightDefaults,
        androidx.compose.ui.graphics.a_2.c(light.c),
        androidx.compose.ui.graphics.a_2.c(light.d),
        androidx.compose.ui.graphics.a_2.c(light.e),
        androidx.compose.ui.graphics.a_2.c(light.f),
        androidx.compose.ui.graphics.a_2.c(light.h),
        androidx.compose.ui.graphics.a_2.c(light.i),
        androidx.compose.ui.graphics.a_2.c(light.j),
        z0.m0_2.e(
            androidx.compose.ui.graphics.a_2.c(lightPrimary), 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(light.b),
            androidx.compose.ui.graphics.a_2.c(light.k), 0L, 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(light.g), 2974
        )
    )
    val darkDefaults = Ub.h_2.b
    val dark = scheme.b
    val darkPrimary: Int = dark.a
    Ub.g_2.a = Ub.e_2.a(
        darkDefaults,
        androidx.compose.ui.graphics.a_2.c(dark.c),
        androidx.compose.ui.graphics.a_2.c(dark.d),
        androidx.compose.ui.graphics.a_2.c(dark.e),
        androidx.compose.ui.graphics.a_2.c(dark.f),
        androidx.compose.ui.graphics.a_2.c(dark.h),
        androidx.compose.ui.graphics.a_2.c(dark.i),
        androidx.compose.ui.graphics.a_2.c(dark.j),
        z0.m0_2.c(
            androidx.compose.ui.graphics.a_2.c(darkPrimary), 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(dark.b),
            androidx.compose.ui.graphics.a_2.c(dark.k), 0L, 0L, 0L,
            androidx.compose.ui.graphics.a_2.c(dark.g), 2974
        )
    )
    val defaultSizes = Ub.h_2.c
    val sizes = scheme.c
    Ub.g_2.c = Ub.f_2(sizes.a, sizes.b, defaultSizes.c)
    val defaultText = Ub.h_2.d
    val text = scheme.d
    Ub.g_2.d = Ub.k_2(
        defaultText.a, defaultText.b, defaultText.c, text.a,
        defaultText.e, defaultText.f, defaultText.g, defaultText.h, defaultText.i, defaultText.j,
        text.b,
        defaultText.l, defaultText.m, defaultText.n, defaultText.o, defaultText.p, defaultText.q, defaultText.r
    )
    val button = scheme.e
    val lightButton = button.a
    // A null first button color falls back to that mode's primary color.
    val lightButtonColors = Ub.a_2(
        androidx.compose.ui.graphics.a_2.c(lightButton.a ?: lightPrimary),
        androidx.compose.ui.graphics.a_2.c(lightButton.b),
        androidx.compose.ui.graphics.a_2.c(lightButton.c),
        androidx.compose.ui.graphics.a_2.c(lightButton.d),
        androidx.compose.ui.graphics.a_2.c(lightButton.e)
    )
    val darkButton = button.b
    val darkButtonColors = Ub.a_2(
        androidx.compose.ui.graphics.a_2.c(darkButton.a ?: darkPrimary),
        androidx.compose.ui.graphics.a_2.c(darkButton.b),
        androidx.compose.ui.graphics.a_2.c(darkButton.c),
        androidx.compose.ui.graphics.a_2.c(darkButton.d),
        androidx.compose.ui.graphics.a_2.c(darkButton.e)
    )
    val buttonSizes = button.c
    // Missing button sizes fall back to the scheme's general sizes one by one.
    val buttonSizeStyle = Ub.b_2(buttonSizes.a ?: sizes.a, buttonSizes.b ?: sizes.b)
    val buttonText = button.d
    var font = buttonText.a
    if (font == null) {
        font = text.b
    }
    val fontSizeValue = buttonText.b
    val fontSize: Long
    // An explicit size is packed with 1L shl 32 as its unit bits. Otherwise the default size is
    // multiplied by text.a and keeps its own unit bits: a base of 14 with text.a 1.2 gives 16.8.
    if (fontSizeValue != null) {
        fontSize = Z4_2.w(fontSizeValue, 4294967296L)
    } else {
        val baseSize = defaultText.i
        Z4_2.h(baseSize)
        fontSize = Z4_2.w(I1.n_2.c(baseSize) * text.a, 0xff00000000L and baseSize)
    }
    val buttonTextStyle = Ub.d_2(font, fontSize)
    Ub.g_2.e = Ub.c_2(lightButtonColors, darkButtonColors, buttonSizeStyle, buttonTextStyle)
}

fun drawCardSurface(
    content: L0_2,
    width: Float,
    first: Dd.a_2,
    second: Dd.a_2,
    composer: H0.m_2,
    changed: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(-919139988)
    var bits: Int = if ((changed and 14) == 0) {
        (if (composer2.g(content)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 112) == 0) {
        bits = bits or (if (composer2.d(width)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        bits = bits or (if (composer2.i(first)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.i(second)) 2048 else 1024)
    }
    if ((bits and 5851) == 1170 && composer2.G()) {
        composer2.U()
    } else {
        val controller = composer2.m(p1.q0_2.l) as B1.F_2
        val themeColor = (composer2.m(Ub.j_2.b) as Ub.e_2).h
        val surfaceColor = (composer2.m(z0.m0_2.a) as z0.k0_2).i()
        z0.V_2.d(
            f7_2.y(composer2, -547937488, i0.j_2(15, content)),
            null,
            f7_2.y(composer2, -203109326, vb.I0_2(content, controller, first, themeColor)),
            f7_2.y(composer2, 734056539, app.ui.bindings.J0_2(content, themeColor, second)),
            surfaceColor, 0L, width, composer2,
            (3670016 and (bits shl 15)) or 3462, 34
        )
    }
    val scope = composer2.x()
    scope?.d = vb.K0_2(content, width, first, second, changed)
}

@Throws(A9.f_2::class)
fun deriveEcdhAesKey(key: ECPublicKey, privateKey: PrivateKey): SecretKeySpec {
    val ka: KeyAgreement = try {
        KeyAgreement.getInstance("ECDH")
    } catch (nsae: NoSuchAlgorithmException) {
        throw A9.f_2("Couldn't get an ECDH key agreement instance: " + nsae.message, nsae)
    }
    try {
        ka.init(privateKey)
        // Two-party ECDH has a single phase, so the peer key is passed with lastPhase set to true.
        ka.doPhase(key, true)
    } catch (ike: InvalidKeyException) {
        throw A9.f_2("Invalid key for ECDH key agreement: " + ike.message, ike)
    }
    // The shared secret becomes the AES key as is, with no derivation step; its length follows the
    // curve, so P-256 gives 32 bytes and a 256-bit key.
    val secretBytes: ByteArray = ka.generateSecret()
    return SecretKeySpec(secretBytes, "AES")
}

fun checkFromToIndex(size: Int, from: Int, to: Int) {
    // The order of checks decides the exception: from 3, to 2 gives IllegalArgumentException even
    // when from is also negative. from equal to to, including to equal to size, is an allowed
    // empty range.
    if (from > to) {
        throw IllegalArgumentException(A.d_2.G("fromIndex (", from, ") is greater than toIndex (", to, ")."))
    } else if (from < 0) {
        throw IndexOutOfBoundsException(W3.n_2.h("fromIndex (", from, ") is less than zero."))
    } else if (to > size) {
        throw IndexOutOfBoundsException(A.d_2.G("toIndex (", to, ") is greater than size (", size, ")."))
    }
}

fun drawCameraPreviewCard(
    count: Int?,
    label: String?,
    modifier: T0.o_2,
    enabled: Boolean,
    highlighted: Boolean,
    onClick: Dd.e_2,
    onLongClick: Dd.e_2,
    composer: H0.m_2,
    changed: Int,
    defaults: Int
) {
    val composer2 = composer as H0.q_2
    composer2.b0(1324495350)
    var bits: Int
    if ((defaults and 1) != 0) {
        bits = changed or 6
    } else if ((changed and 14) == 0) {
        bits = (if (composer2.g(count)) 4 else 2) or changed
    } else {
        bits = changed
    }
    if ((defaults and 2) != 0) {
        bits = bits or 48
    } else if ((changed and 112) == 0) {
        bits = bits or (if (composer2.g(label)) 32 else 16)
    }
    val modifierDefault: Int = defaults and 4
    var modifierA: T0.o_2 = modifier
    if (modifierDefault != 0) {
        bits = bits or 384
    } else if ((changed and 896) == 0) {
        bits = bits or (if (composer2.g(modifier)) 256 else 128)
    }
    val enabledDefault: Int = defaults and 8
    var enabledA = enabled
    if (enabledDefault != 0) {
        bits = bits or 3072
    } else if ((changed and 7168) == 0) {
        bits = bits or (if (composer2.h(enabled)) 2048 else 1024)
    }
    val highlightedDefault: Int = defaults and 16
    var highlightedA = highlighted
    if (highlightedDefault != 0) {
        bits = bits or 24576
    } else if ((changed and 57344) == 0) {
        bits = bits or (if (composer2.h(highlighted)) 16384 else 8192)
    }
    val onClickDefault: Int = defaults and 32
    var onClickA: Dd.e_2 = onClick
    if (onClickDefault != 0) {
        bits = bits or 196608
    } else if ((changed and 458752) == 0) {
        bits = bits or (if (composer2.i(onClick)) 131072 else 65536)
    }
    if ((defaults and 64) != 0) {
        bits = bits or 1572864
    } else if ((changed and 3670016) == 0) {
        bits = bits or (if (composer2.i(onLongClick)) 1048576 else 524288)
    }
    if ((bits and 2995931) == 599186 && composer2.G()) {
        composer2.U()
    } else {
        val companion = T0.l_2.a
        if (modifierDefault != 0) modifierA = companion
        if (enabledDefault != 0) enabledA = false
        if (highlightedDefault != 0) highlightedA = true
        if (onClickDefault != 0) onClickA = Wb.F_2.a
        composer2.a0(1671942647)
        // Only a slot value of 4 forces a new padding. When no padding is stored yet, it is built
        // from the resolved highlighted value: 8 if true, 0 otherwise.
        val highlightChanged = (bits and 57344) == 16384
        var padding = composer2.P()
        if (highlightChanged || padding === H0.l_2.a) {
            val paddingValue = if (highlightedA) 8.0f else 0.0f
            padding = I1.e_2(paddingValue)
            composer2.l0(padding)
        }
        val paddingTop = (padding as I1.e_2).a
        composer2.t(false)
        // The same padding value goes above the column here and below the surface at bottomPadded.
        val paddedModifier = androidx.compose.foundation.layout.a_2.y(modifierA, 0.0f, paddingTop, 0.0f, 0.0f, 13)
        composer2.a0(-483455358)
        val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, composer2)
        composer2.a0(-1323940314)
        val compositeKeyHash = composer2.P
        val localMap = composer2.p()
        val constructor = o1.k_2.b
        val materializer = androidx.compose.ui.layout.a_2.i(paddedModifier)
        // Any applier other than H0.d_2 stops composition before a node is emitted.
        if (composer2.a !is H0.d_2) {
            reportUnexpectedApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(constructor)
        } else {
            composer2.o0()
        }
        a9.a_2.t(composer2, measurePolicy, o1.k_2.e)
        a9.a_2.t(composer2, localMap, o1.k_2.d)
        val setHash = o1.k_2.f
        // The hash is written when inserting, or when the stored value no longer equals
        // compositeKeyHash.
        if (composer2.O || !C7.b_2.m(composer2.P(), compositeKeyHash)) {
            Hb.i_2.E(compositeKeyHash, composer2, compositeKeyHash, setHash)
        }
        Hb.i_2.F(0, materializer, J0_2(composer2), composer2, 2058660585)
        CountBadge(count, composer2, bits and 14)
        val bottomPadded = androidx.compose.foundation.layout.a_2.y(companion, 0.0f, 0.0f, 0.0f, paddingTop, 7)
        val shifted = bits shr 3
        // After shifting by 3, enabled moves from 7168 to 896 and onLongClick from 3670016 to
        // 458752, matching their third and sixth positions.
        Surface(bottomPadded, null, enabledA, 0L, null, onLongClick, composer2, (shifted and 896) or (458752 and shifted), 26)
        composer2.a0(-1504762243)
        if (label != null) {
            Label(label, composer2, shifted and 14)
        }
        composer2.t(false)
        // onClick's slot, 458752, shifted right by 15 becomes 14, the first slot of the callee.
        A.d_2.N((bits shr 15) and 14, onClickA, composer2, false, true)
        composer2.t(false)
        composer2.t(false)
    }
    val scope = composer2.x()
    scope?.d = app.ui.bindings.W_2(count, label, modifierA, enabledA, highlightedA, onClickA, onLongClick, changed, defaults)
}
