package app.camera.util

import H0.J0_2
import M6.E5_2
import M6.X4_2
import M6.f7_2
import M6.o4_2
import M6.p4_2
import O6.a5_2
import app.core.AwaitTask
import app.core.SectionState
import app.core.TimeoutMessage
import app.error.AppError
import app.error.UnexpectedError
import app.ui.bindings.NumberButtonContent
import app.ui.bindings.NumberButtonRestart
import app.ui.bindings.OptionRowRestart
import app.ui.flow.ImageLoader
import app.ui.theme.AppTypography
import app.ui.theme.Appearance
import app.ui.theme.Theme
import android.content.Context
import android.graphics.Typeface
import androidx.compose.foundation.layout.LayoutWeightElement
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import z0.B1_2
import z0.E4_2

// Members used here and declared in the other parts of this object:
//   binarySearchRange(index: Int, list: ArrayList<*>): Int
//   mixHash(hash: Int): Int
//   throwInvalidApplier()
//   minFloat(a: Float, b: Float): Float
//   checkFromToIndex(size: Int, fromIndex: Int, toIndex: Int)
object IndexOverflow {

    @JvmStatic
    fun OptionRow(
        title: String,
        iconRes: Int?,
        selected: Boolean,
        color: Long,
        onClick: Dd.a_2?,
        composer: H0.m_2,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as H0.q_2
        impl.b0(1338040217)
        // Packed "changed" flags for each parameter, three bits per parameter.
        var dirty: Int = if ((defaults and 1) != 0) {
            // Each parameter has a three-bit field at shift 1 + 3·position: title uses 0xe,
            // iconRes 0x70, selected 0x380, color 0x1c00 and onClick 0xe000. A defaulted parameter
            // writes 3 into its field. A checked one writes 2 when the check returns true and 1
            // when it returns false.
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (impl.g(title)) 4 else 2) or changed
        } else {
            changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.g(iconRes)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.h(selected)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (impl.f(color)) 2048 else 1024)
        }
        val onClickDefault = defaults and 0x10
        var clickAction: Dd.a_2? = onClick
        if (onClickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0xe000) == 0) {
            dirty = dirty or (if (impl.i(onClick)) 16384 else 8192)
        }
        // 0xb6db keeps bit 0 plus the low and top bit of every field, and 9362 (0x2492) has only
        // the low bits set. So this path runs only when every field holds 1 or 3 and bit 0 is
        // clear.
        if ((0xb6db and dirty) == 9362 && impl.G()) {
            impl.U()
        } else {
            if (onClickDefault != 0) {
                // Only this branch swaps in the empty action. The restart lambda still receives
                // the caller's onClick and defaults, so a re-run applies the default again.
                clickAction = ImageLoader.emptyAction
            }
            val verticalAlignment: T0.f_2 = T0.a_2.k
            val arrangement: o0.e_2 = o0.o_2.a
            val emptyModifier: T0.l_2 = T0.l_2.a
            val rowModifier: T0.o_2 = androidx.compose.foundation.layout.d_2.n(
                androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f), 48f, 0.0f, 13
            )
            impl.a0(-1164584901)
            // True only when onClick's field is 2. A defaulted onClick (field 3) does not count,
            // so the remembered value is then rebuilt only when the slot holds the H0.l_2.a
            // marker.
            val onClickChanged = (0xe000 and dirty) == 16384
            var remembered = impl.P()
            if (onClickChanged || remembered === H0.l_2.a) {
                remembered = unnamed.u_2(clickAction, 24)
                impl.l0(remembered)
            }
            val rememberedClick = remembered as Dd.a_2
            impl.t(false)
            val clickableModifier: T0.o_2 =
                androidx.compose.foundation.a_2.l(rowModifier, false, null, rememberedClick, 7)
            impl.a0(693286680)
            val measurePolicy: m1.K_2 = o0.t0_2.a(arrangement, verticalAlignment, impl)
            impl.a0(-1323940314)
            val keyHash = impl.P
            val localMap: H0.r0_2 = impl.p()
            val constructor: o1.j_2 = o1.k_2.b
            val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(clickableModifier)
            // The explicit throw after throwInvalidApplier guarantees execution never continues
            // past this check, even if that call returns.
            if (impl.a !is H0.d_2) {
                throwInvalidApplier()
                throw NullPointerException()
            }
            impl.d0()
            if (impl.O) {
                impl.o(constructor)
            } else {
                impl.o0()
            }
            a9.a_2.t(impl, measurePolicy, o1.k_2.e)
            a9.a_2.t(impl, localMap, o1.k_2.d)
            val setKeyHash: o1.i_2 = o1.k_2.f
            if (impl.O || !C7.b_2.m(impl.P(), keyHash)) {
                Hb.i_2.E(keyHash, impl, keyHash, setKeyHash)
            }
            Hb.i_2.F(0, content, J0_2(impl), impl, 2058660585)
            impl.a0(576049792)
            if (iconRes != null) {
                androidx.compose.foundation.a_2.c(
                    kotlin.jvm.internal.k_2.r(iconRes, impl), null,
                    androidx.compose.foundation.layout.a_2.y(emptyModifier, 13f, 0.0f, 0.0f, 0.0f, 14), null, null, 0.0f, null,
                    impl, 440, 120
                )
            }
            impl.t(false)
            val spacing = 16f
            val textModifier: T0.o_2 = androidx.compose.foundation.layout.a_2.y(emptyModifier, spacing, 0.0f, 0.0f, 0.0f, 14)
            impl.a0(576050122)
            // Selected rows take their color from z0.m0_2.a, while unselected rows use the
            // caller's color.
            val textColor = if (selected) (impl.m(z0.m0_2.a) as z0.k0_2).g() else color
            impl.t(false)
            // (dirty and 0xe) forwards title's field unchanged as the first field, and 0x30 sets
            // the second field to 3.
            E4_2.b(
                title, textModifier, textColor, 0L, null, if (selected) A1.D_2.p else A1.D_2.m, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                impl, (dirty and 0xe) or 0x30, 3072, 122840
            )
            if (!(1.0f > 0.0)) {
                val message = Hb.i_2.x("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // minFloat caps the weight at Float.MAX_VALUE, so a weight of 1.0 stays 1.0.
            androidx.compose.foundation.layout.a_2.d(LayoutWeightElement(minFloat(1.0f, Float.MAX_VALUE), true), impl)
            z0.E1_2.b(
                M6.k0_2.a(), null,
                androidx.compose.ui.draw.a_2.a(
                    androidx.compose.foundation.layout.a_2.y(
                        androidx.compose.foundation.layout.d_2.g(emptyModifier, 20f), 8f, 0.0f, spacing, 0.0f, 10
                    ), if (selected) 1.0f else 0.0f
                ),
                (impl.m(z0.m0_2.a) as z0.k0_2).g(), impl, 48, 0
            )
            Hb.i_2.I(impl, false, true, false, false)
        }
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            // The restart gets the original changed and defaults, so dirty is rebuilt from scratch
            // on each run.
            scope.d = OptionRowRestart(title, iconRes, selected, color, clickAction, changed, defaults)
        }
    }

    // Returns the matching position, or -(insertion point + 1) when no entry holds the index.
    @JvmStatic
    fun binarySearchByIndex(index: Int, list: ArrayList<*>): Int {
        // The list must be sorted, with non-overlapping half-open ranges [d, e). For entries [0,5)
        // and [5,9), index 5 returns 1 and index 12 returns -(2 + 1) = -3.
        var high = list.size - 1
        var low = 0
        var mid: Int
        while (low <= high) {
            // ushr keeps the midpoint correct even if low + high overflows past Int.MAX_VALUE.
            mid = (low + high) ushr 1
            val entry = list[mid] as v1.m_2
            val comparison: Int = if (entry.d > index) {
                1
            } else if (entry.e <= index) {
                -1
            } else {
                0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        mid = -(low + 1)
        return mid
    }

    @JvmStatic
    fun computeHashIndex(key: Any?): Int {
        // A null key hashes as 0 before mixing.
        return mixHash(key?.hashCode() ?: 0)
    }

    @JvmStatic
    fun NumberButton(number: Int, enabled: Boolean, color: Long, onClick: Dd.a_2, composer: H0.m_2, changed: Int) {
        val impl = composer as H0.q_2
        impl.b0(-555214987)
        var dirty: Int = if ((changed and 0xe) == 0) {
            (if (impl.e(number)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (impl.h(enabled)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (impl.f(color)) 256 else 128)
        }
        val flags = if ((changed and 0x1c00) == 0) dirty or (if (impl.i(onClick)) 2048 else 1024) else dirty
        // Same test with four fields: 0x16db keeps bit 0 and the low and top bit of each field,
        // and 1170 (0x492) requires only the low bits.
        if ((flags and 0x16db) == 1170 && impl.G()) {
            impl.U()
        } else {
            val context = impl.m(p1.a0_2.b) as Context
            val density = impl.m(p1.q0_2.e) as I1.b_2
            val appearance = impl.m(Theme.LocalAppearance) as Appearance
            impl.a0(1067329001)
            // Keyed on appearance alone, so context and density are read here but do not trigger a
            // reload.
            val typefaceChanged = impl.g(appearance)
            var rememberedTypeface = impl.P()
            val empty: a5_2 = H0.l_2.a
            if (typefaceChanged || rememberedTypeface === empty) {
                val fontRes: Number? = appearance.fontRes
                var typeface: Typeface? = null
                if (fontRes != null) {
                    typeface = a2.n_2.b(fontRes.toInt(), context)
                }
                // Falls back to Typeface.DEFAULT both when no fontRes is set and when loading
                // returns null.
                if (typeface == null) {
                    typeface = Typeface.DEFAULT
                }
                rememberedTypeface = typeface
                impl.l0(rememberedTypeface)
            }
            val typeface = rememberedTypeface as Typeface
            impl.t(false)
            impl.a0(1067329176)
            val sizeChanged = impl.g(appearance)
            var rememberedSize = impl.P()
            if (sizeChanged || rememberedSize === empty) {
                // The label size is scaled by appearance.fontScale before density.n, e.g. 14 × 1.2
                // = 16.8.
                val size = density.n(I1.n_2.c(AppTypography.label.fontSize) * appearance.fontScale)
                rememberedSize = I1.n_2(size)
                impl.l0(rememberedSize)
            }
            val fontSize = (rememberedSize as I1.n_2).a
            impl.t(false)
            B1_2.a(
                onClick, null, enabled, null, f7_2.y(impl, 1983637009, NumberButtonContent(number, color, fontSize, typeface)), impl,
                ((flags shr 9) and 0xe) or 0x6000 or ((flags shl 3) and 0x380), 10
            )
        }
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            scope.d = NumberButtonRestart(number, changed, color, onClick, enabled)
        }
    }

    // Returns the matching position, or -(insertion point + 1) when no entry holds the offset.
    @JvmStatic
    fun binarySearchByOffset(list: ArrayList<*>, offset: Float): Int {
        var high = list.size - 1
        var low = 0
        var mid: Int
        while (low <= high) {
            mid = (low + high) ushr 1
            val entry = list[mid] as v1.m_2
            val comparison: Int = if (entry.f > offset) {
                1
            } else if (entry.g <= offset) {
                -1
            } else {
                0
            }
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        mid = -(low + 1)
        return mid
    }

    @JvmStatic
    fun withStep(progression: Jd.i_2, step: Int): Jd.g_2 {
        // Zero and negative steps are rejected.
        if (step > 0) {
        } else {
            throw IllegalArgumentException("Step must be positive, was: " + step + ".")
        }
        // The sign follows progression.c while the endpoints are kept, so step 3 on a progression
        // with c = -1 becomes -3.
        val signedStep: Int = if (progression.c > 0) step else -step
        return Jd.g_2(progression.a, progression.b, signedStep)
    }

    @JvmStatic
    fun TitledSection(state: SectionState, modifier: T0.o_2?, composer: H0.m_2, changed: Int, defaults: Int) {
        val impl = composer as H0.q_2
        impl.b0(-777233186)
        val emptyModifier: T0.l_2 = T0.l_2.a
        // Defaults bit 2 means the caller omitted modifier.
        val sectionModifier: T0.o_2? = if ((defaults and 2) != 0) {
            emptyModifier
        } else {
            modifier
        }
        val horizontalPadding = Od.F_2.f(2131166192, impl)
        impl.a0(-483455358)
        val measurePolicy: m1.K_2 = o0.B_2.a(o0.o_2.c, T0.a_2.m, impl)
        impl.a0(-1323940314)
        val keyHash = impl.P
        val localMap: H0.r0_2 = impl.p()
        val constructor: o1.j_2 = o1.k_2.b
        val content: P0.b_2 = androidx.compose.ui.layout.a_2.i(sectionModifier)
        if (impl.a !is H0.d_2) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        impl.d0()
        if (impl.O) {
            impl.o(constructor)
        } else {
            impl.o0()
        }
        a9.a_2.t(impl, measurePolicy, o1.k_2.e)
        a9.a_2.t(impl, localMap, o1.k_2.d)
        val setKeyHash: o1.i_2 = o1.k_2.f
        if (impl.O || !C7.b_2.m(impl.P(), keyHash)) {
            Hb.i_2.E(keyHash, impl, keyHash, setKeyHash)
        }
        Hb.i_2.F(0, content, J0_2(impl), impl, 2058660585)
        M6.y0_2.f(
            F.s_2.S(2132018295, impl),
            androidx.compose.foundation.layout.a_2.w(
                androidx.compose.foundation.layout.a_2.y(emptyModifier, 0.0f, 0.0f, 0.0f, 20f, 7), horizontalPadding, 0.0f, 2
            ), impl, 0, 0
        )
        // changed and 0x70 forwards modifier's field as the second field.
        E5_2.b(state.content, sectionModifier, impl, changed and 0x70, 0)
        val scope: H0.w0_2? = Hb.i_2.t(impl, false, true, false, false)
        if (scope != null) {
            scope.d = p0.o_2(changed, defaults, 4, state, sectionModifier)
        }
    }

    @JvmStatic
    fun forEachInRange(list: ArrayList<*>, range: Long, action: Dd.c_2) {
        // Relies on the list being sorted by b. The loop stops at the first entry whose b reaches
        // v1.D_2.d(range).
        var index = binarySearchRange(v1.D_2.e(range), list)
        val size = list.size
        while (index < size) {
            val entry = list[index] as v1.m_2
            if (entry.b >= v1.D_2.d(range)) {
                break
            }
            // Entries whose b equals c are skipped without stopping the loop.
            if (entry.b != entry.c) {
                action.invoke(entry)
            }
            index++
        }
    }

    @JvmStatic
    fun copyBytesRange(source: ByteArray, offset: Int, size: Int): ByteArray {
        // A negative size throws NegativeArraySizeException, and offset + size past the source end
        // throws IndexOutOfBoundsException. The result never shares storage with source.
        val result = ByteArray(size)
        System.arraycopy(source, offset, result, 0, size)
        return result
    }

    @JvmStatic
    fun ThemedLabel(text: String, iconRes: Int?, composer: H0.m_2, changed: Int) {
        val impl = composer as H0.q_2
        impl.b0(606920128)
        val dirty: Int = if ((changed and 0xe) == 0) {
            (if (impl.g(text)) 4 else 2) or changed
        } else {
            changed
        }
        if (((if ((changed and 0x70) == 0) dirty or (if (impl.g(iconRes)) 32 else 16) else dirty) and 0x5b) == 18 && impl.G()) {
            impl.U()
        } else {
            Theme.AppTheme(null, null, null, f7_2.y(impl, 2100448978, app.ui.compose3.Q_2(24, iconRes, text)), impl, 3072, 7)
        }
        val scope: H0.w0_2? = impl.x()
        if (scope != null) {
            scope.d = k0.y_2(text, iconRes, changed, 15)
        }
    }

    @JvmStatic
    fun flowWithLifecycle(flow: Rd.i_2, lifecycle: androidx.lifecycle.C_2, minActiveState: androidx.lifecycle.B_2): Rd.d_2 {
        return o4_2.s(androidx.lifecycle.u_2(lifecycle, minActiveState, flow, null))
    }

    // Reads an element of a byte, short or int array as an unsigned value.
    @JvmStatic
    fun readUnsigned(index: Int, array: Any?): Int {
        if (array is ByteArray) {
            // The mask makes byte 0xFF read as 255 instead of -1.
            return array[index].toInt() and 0xff
        }
        if (array is ShortArray) {
            return array[index].toInt() and 0xffff
        }
        // Int values come back as stored, so the top bit shows as a negative number. Any other
        // array type fails the cast.
        return (array as IntArray)[index]
    }

    // Yields the task's result, or a failed result carrying the message when the timeout passes first.
    @JvmStatic
    suspend fun awaitWithTimeout(task: Od.I_2, timeoutMillis: Long, errorMessage: TimeoutMessage): Any? {
        val message: Dd.a_2 = errorMessage
        val result = p4_2.W(X4_2.v(timeoutMillis), AwaitTask(task, null))
        // The message lambda is invoked only on this failure path.
        if (result != null) {
            return result
        }
        val error = IllegalStateException(message.invoke() as String)
        return qd.i_2(error)
    }

    // 1 = bold, 2 = italic, 3 = both.
    @JvmStatic
    fun typefaceStyle(fontWeight: A1.D_2, fontStyle: Int): Int {
        val comparison = fontWeight.a(A1.D_2.g)
        var style = 0
        // Weights at or above A1.D_2.g count as bold.
        val isBold = comparison >= 0
        val isItalic = A1.z_2.a(fontStyle, 1)
        if (isItalic && isBold) {
            style = 3
        } else if (isBold) {
            style = 1
        } else if (isItalic) {
            style = 2
        }
        return style
    }

    @JvmStatic
    fun writeUnsigned(index: Int, value: Int, array: Any?) {
        if (array is ByteArray) {
            // Values are truncated, so 300 written to a ByteArray reads back through readUnsigned
            // as 44.
            array[index] = value.toByte()
        } else if (array is ShortArray) {
            array[index] = value.toShort()
        } else {
            (array as IntArray)[index] = value
        }
    }

    @JvmStatic
    fun appendChar(output: ed.s_2, c: Char) {
        try {
            output.append(c)
            return
        } catch (e: IOException) {
            // IOException is rethrown unchecked with the original as its cause.
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun toAppError(error: Throwable): AppError {
        val appError: AppError? = if (error is AppError) {
            error
        } else {
            null
        }
        // An AppError is returned as the same instance, and anything else is wrapped.
        return appError ?: UnexpectedError(error)
    }

    @JvmStatic
    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    @JvmStatic
    fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> {
        return if (elements.size == 0) ArrayList() else ArrayList(rd.l_2(elements, true))
    }

    @JvmStatic
    fun compositeKeyHash(composer: H0.m_2): Int {
        return (composer as H0.q_2).P
    }

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    // Searches [fromIndex, toIndex) with a comparison that returns the sign of element versus target.
    @JvmStatic
    fun binarySearchBy(list: List<*>, fromIndex: Int, comparison: Dd.c_2, toIndex: Int): Int {
        // Bounds are checked before any comparison runs.
        checkFromToIndex(list.size, fromIndex, toIndex)
        var low = fromIndex
        var high = toIndex - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val result = (comparison.invoke(list[mid]) as Number).toInt()
            if (result < 0) {
                low = mid + 1
                continue
            }
            if (result <= 0) {
                return mid
            }
            high = mid - 1
        }
        // Returns -(insertion point + 1), so a miss at insertion point 0 still gives -1 rather
        // than 0.
        low++
        return -low
    }

    @JvmStatic
    fun requireJob(context: ud.k_2): Od.k0_2 {
        val job = context.get(Od.j0_2.a) as Od.k0_2?
        if (job == null) {
            // The context is included in the message.
            throw IllegalStateException(("Current context doesn't contain Job in it: " + context).toString())
        }
        return job
    }

    @JvmStatic
    fun titlecaseChar(c: Char): String {
        val str = c.toString()
        val uppercase = str.uppercase(Locale.ROOT)
        val locale = Locale.ROOT
        return if (uppercase.length > 1) {
            if (c != '\u0149') {
                uppercase[0] + uppercase.substring(1).lowercase(locale)
            } else uppercase
        } else {
            // Character.toTitleCase differs from uppercase for digraphs, e.g. 'ǆ' becomes 'ǅ'.
            Character.toTitleCase(c).toString()
        }
    }

    @JvmStatic
    fun binarySearchComparable(list: ArrayList<*>, element: Comparable<*>?): Int {
        val size = list.size
        val listSize = list.size
        var low = 0
        // Searches the whole list, which must be sorted ascending under X4_2.k.
        checkFromToIndex(listSize, 0, size)
        var high = size - 1
        var mid: Int
        while (low <= high) {
            mid = (low + high) ushr 1
            val comparison = X4_2.k(list[mid] as Comparable<*>?, element)
            if (comparison < 0) {
                low = mid + 1
                continue
            }
            if (comparison <= 0) {
                return mid
            }
            high = mid - 1
        }
        low++
        mid = -low
        return mid
    }

    @JvmStatic
    fun lastIndex(list: List<*>): Int {
        // Returns -1 for an empty list.
        return list.size - 1
    }

    @JvmStatic
    fun intToBytes(value: Int): ByteArray {
        return ByteArray(4).apply {
            // Big-endian, so 0x01020304 becomes [1, 2, 3, 4]. The shift by 24 needs no mask
            // because only 8 bits remain.
            this[0] = (value ushr 24).toByte()
            this[1] = ((value ushr 16) and 0xFF).toByte()
            this[2] = ((value ushr 8) and 0xFF).toByte()
            this[3] = (value and 0xFF).toByte()
        }
    }

    @JvmStatic
    fun finishBuilding(builder: sd.a_2): sd.a_2 {
        // Throws when e is set, before any state changes.
        if (builder.e != null) {
            throw IllegalStateException()
        }
        builder.u()
        builder.d = true
        // When c is zero or less, the shared sd.a_2.g is returned in place of builder.
        return if (builder.c <= 0) sd.a_2.g else builder
    }

    @JvmStatic
    fun getCallerLocation(): String {
        // Index 0 is this method, because the Throwable is created here, so index 1 is its caller.
        // This gives e.g. ".(Main.kt:42) run()"; a missing file name prints "null" and an unknown
        // line prints a negative number.
        val caller = Throwable().stackTrace[1]
        return ".(${caller.fileName}:${caller.lineNumber}) ${caller.methodName}()"
    }
}
