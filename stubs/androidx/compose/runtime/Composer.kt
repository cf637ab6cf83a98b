// Stands in for Compose runtime's public API (compose-runtime AAR): the @Composable annotation, the
// Composer interface with its group, slot and node calls, the Empty slot sentinel, restart scopes,
// Applier, RememberObserver, composition locals and updateChangedFlags. There is no Compose compiler:
// compiled-form code calls the Composer explicitly; source-form @Composable functions are plain
// functions that find the composer through currentComposer (a thread-local set while composing).
// The one implementation is ComposerImpl (Composition.kt).
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

/** Marks a composable whose content is emitted in the caller's group (source form: no effect). */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

interface Composer {
    /** The applier nodes are emitted into. */
    val applier: Applier<*>

    /** True while the current group is new (first composed in this pass). */
    val inserting: Boolean

    /** Always false here: every body runs on every pass. */
    val skipping: Boolean

    /** Always true here: default arguments are evaluated on every pass. */
    val defaultsInvalid: Boolean

    /** A hash of the keys of the groups from the root to the current one. */
    val compoundKeyHash: Int

    /** The composition-local values in effect at this point. */
    val currentCompositionLocalMap: CompositionLocalMap

    fun startRestartGroup(key: Int): Composer

    fun endRestartGroup(): ScopeUpdateScope?

    fun startReplaceableGroup(key: Int)

    fun endReplaceableGroup()

    fun startMovableGroup(key: Int, dataKey: Any?)

    fun endMovableGroup()

    fun startReusableGroup(key: Int, dataKey: Any?)

    fun endReusableGroup()

    fun startGroup(key: Int, dataKey: Any?)

    fun endGroup()

    fun startDefaults()

    fun endDefaults()

    /** Ends the current group (and the node it holds when [isNode]). */
    fun end(isNode: Boolean)

    fun skipToGroupEnd()

    fun deactivateToEndGroup(changed: Boolean)

    fun startReusableNode()

    fun startNode()

    fun <T> createNode(factory: () -> T)

    fun useNode()

    fun endNode()

    /** Runs [block] on the current node with [value]. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    /** The next slot of the current group, or [Empty] when it has none yet. */
    fun rememberedValue(): Any?

    /** Stores [value] in the slot [rememberedValue] last read (appends while inserting). */
    fun updateRememberedValue(value: Any?)

    fun changed(value: Any?): Boolean

    fun changed(value: Boolean): Boolean

    fun changed(value: Int): Boolean

    fun changed(value: Long): Boolean

    fun changed(value: Float): Boolean

    fun changed(value: Double): Boolean

    fun changedInstance(value: Any?): Boolean

    fun <T> consume(key: CompositionLocal<T>): T

    /** Provides [values] to the content run until the matching [endProviders]. */
    fun startProviders(values: Array<out ProvidedValue<*>>)

    fun endProviders()

    companion object {
        /** The value of a slot not written yet. One object under every sentinel name the code uses. */
        val Empty: Any = EmptySlot
    }
}

/** The empty-slot sentinel (also H0.l_2.a, runtime.ComposerDefaults.empty, ComposerConstants.empty, ComposerSlots.EMPTY; type O6.a5_2). */
object EmptySlot : keys.EmptyComposeKey, shared.EmptyToken, O6.a5_2 {
    override fun toString(): String = "Empty"
}

/** Gives a restart group the block that reruns it. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    /** Asks for the composition to run again. */
    fun invalidate()
}

/**
 * The scope of one restart group. Its restart block is stored (under every name the code writes it
 * by: updateScope, H0.w0_2.d, runtime.RestartScope.block/updateBlock); recomposition reruns the whole
 * content from the root, so the block is kept for reference only.
 */
open class RecomposeScopeImpl internal constructor(private val onInvalidate: () -> Unit) :
    ScopeUpdateScope, RecomposeScope {
    var restartBlock: Any? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        restartBlock = block
    }

    override fun invalidate() = onInvalidate()
}

/** Receives the nodes a composition emits. */
interface Applier<N> {
    val current: N

    fun down(node: N)

    fun up()

    fun insertBottomUp(index: Int, instance: N)

    fun clear()
}

/** A remembered value told when it enters and leaves the composition. */
interface RememberObserver {
    fun onRemembered()

    fun onForgotten()

    fun onAbandoned()
}

abstract class CompositionLocal<T> internal constructor(private val defaultFactory: () -> T) {
    internal fun defaultValue(): T = defaultFactory()

    /** The value provided nearest above the current composable, else the default. */
    val current: T
        @Composable @ReadOnlyComposable get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

/** Source form: runs [content] with [values] provided. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    content()
    composer.endProviders()
}

/** Compiled form. */
fun CompositionLocalProvider(
    values: Array<out ProvidedValue<*>>,
    content: (Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1390796515)
    composer.startProviders(values)
    content(composer, (changed shr 3) and 0xe)
    composer.endProviders()
    composer.endRestartGroup()
}

private const val changedLowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
private const val changedHighBitMask = changedLowBitMask shl 1
private const val changedMask = (changedLowBitMask or changedHighBitMask).inv()

/** Turns a caller's "same" parameter bits into "different" where "static" bits say so (restart calls). */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and changedLowBitMask
    val highBits = flags and changedHighBitMask
    return (flags and changedMask) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

/** The composer of the composition running on this thread (source-form composables read it). */
val currentComposer: Composer
    get() = ComposerImpl.current.get() ?: throw IllegalStateException("Not in a composition")

/** The updater handed to a layout's modifier materializer; it writes to the current node. */
open class SkippableUpdater<T>(val composer: Composer) {
    inline fun update(block: Updater<T>.() -> Unit) {
        composer.startReplaceableGroup(0x1e65194f)
        Updater<T>(composer).block()
        composer.endReplaceableGroup()
    }
}

class Updater<T>(val composer: Composer) {
    /** Sets [value] on the node when it is new or differs from the stored one. */
    fun <V> set(value: V, block: T.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }

    fun <V> update(value: V, block: T.(V) -> Unit) = set(value, block)
}
