// Stands in for Compose runtime's Composer under its obfuscated names (compose-runtime AAR): m_2 the
// Composer parameter type, q_2 the ComposerImpl the code casts it to, with the obfuscated members
// mapped to the real ones (b0 startRestartGroup, x endRestartGroup, a0 startReplaceableGroup, t end,
// G skipping, U skipToGroupEnd, W/E/u the defaults group, P() rememberedValue, l0
// updateRememberedValue, g/i/h/e/f/d changed, m consume, P compoundKeyHash, p() the local map, a
// applier, d0/o/o0 the node calls, O inserting, Y startMovableGroup); l_2.a the empty slot, w0_2 the
// restart scope (d = restart block), d_2 the applier, r0_2 the composition-local map, r_2 the
// runtime's helper statics, J0_2 SkippableUpdater. The one implementation is
// androidx.compose.runtime.ComposerImpl.
package H0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.EmptySlot
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.SkippableUpdater

interface m_2 : Composer

interface q_2 : m_2 {
    fun b0(key: Int): q_2 {
        startRestartGroup(key)
        return this
    }

    fun x(): w0_2? = endRestartGroup() as w0_2?

    fun a0(key: Int) = startReplaceableGroup(key)

    fun t(isNode: Boolean) = end(isNode)

    fun G(): Boolean = skipping

    fun U() = skipToGroupEnd()

    fun W() = startDefaults()

    fun E(): Boolean = defaultsInvalid

    fun u() = endDefaults()

    fun P(): Any? = rememberedValue()

    fun l0(value: Any?) = updateRememberedValue(value)

    fun g(value: Any?): Boolean = changed(value)

    fun i(value: Any?): Boolean = changedInstance(value)

    fun h(value: Boolean): Boolean = changed(value)

    fun e(value: Int): Boolean = changed(value)

    fun f(value: Long): Boolean = changed(value)

    fun d(value: Float): Boolean = changed(value)

    fun m(local: CompositionLocal<*>): Any? = consume(local)

    val P: Int
        get() = compoundKeyHash

    fun p(): r0_2 = currentCompositionLocalMap as r0_2

    val a: Any
        get() = applier

    fun d0() = startReusableNode()

    val O: Boolean
        get() = inserting

    fun o(factory: () -> Any?) = createNode(factory)

    fun o0() = useNode()

    fun Y(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

    /** buildContext's steps (rememberCompositionContext): X startGroup, I nextSlot, m0 updateValue. */
    fun X(key: Int, dataKey: Any?) = startGroup(key, dataKey)

    fun I(): Any? = rememberedValue()

    fun m0(value: Any?) = updateRememberedValue(value)

    /** The slot writer (the composer itself writes the slots here). */
    val H: Any?
        get() = this

    /** The composition this composer composes (as H0.w_2 when it is one). */
    val g: Any?
        get() = null

    /** Whether recompose scopes are forced, and whether source markers are written: neither here. */
    val p: Boolean
        get() = false

    val B: Boolean
        get() = false
}

object l_2 {
    @JvmField
    val a: EmptySlot = EmptySlot
}

open class w0_2 internal constructor(onInvalidate: () -> Unit) : RecomposeScopeImpl(onInvalidate) {
    @JvmField
    var d: Any? = null
}

interface d_2

interface r0_2

open class J0_2(composer: Composer) : SkippableUpdater<Any?>(composer)
