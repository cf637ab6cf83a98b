// Stands in for Compose runtime's state holders (compose-runtime AAR): State, MutableState,
// mutableStateOf with its mutation policies, the Int/Long states, the getValue/setValue delegates and
// snapshotFlow. Each state also carries the obfuscated names the decompiled code casts it to (H0.g0_2,
// H0.k1_2, H0.S0_2/e0_2, H0.U0_2/f0_2) and the invented ones (runtime.*). Reads and writes go through
// SnapshotStateObservers, so snapshotFlow re-emits when a state it read changes; a composition can add
// its own write observer to recompose.
package androidx.compose.runtime

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T

    operator fun component1(): T

    operator fun component2(): (T) -> Unit
}

/** Who is told about state reads (per thread, while a block runs) and writes (globally). */
object SnapshotStateObservers {
    /** Each is called with the state object after its value changed. */
    val writeObservers: MutableList<(Any) -> Unit> = CopyOnWriteArrayList()

    private val readObserver = ThreadLocal<((Any) -> Unit)?>()

    /** Runs [block], passing every state it reads on this thread to [onRead]. */
    fun <T> observeReads(onRead: (Any) -> Unit, block: () -> T): T {
        val previous = readObserver.get()
        readObserver.set(onRead)
        try {
            return block()
        } finally {
            readObserver.set(previous)
        }
    }

    fun read(state: Any) {
        readObserver.get()?.invoke(state)
    }

    fun written(state: Any) {
        writeObservers.forEach { it(state) }
    }
}

/** Decides whether a written value counts as a change (and so notifies the write observers); `in T`, so the
 * structural policy held as `SnapshotMutationPolicy<Any?>` (H0.n1_2.a) serves a state of any type. */
interface SnapshotMutationPolicy<in T> {
    fun equivalent(a: T, b: T): Boolean
}

private class EqualityPolicy(private val name: String, private val same: (Any?, Any?) -> Boolean) :
    SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = same(a, b)

    override fun toString(): String = name
}

private val structural: SnapshotMutationPolicy<Any?> = EqualityPolicy("StructuralEqualityPolicy") { a, b -> a == b }
private val referential: SnapshotMutationPolicy<Any?> = EqualityPolicy("ReferentialEqualityPolicy") { a, b -> a === b }
private val neverEqual: SnapshotMutationPolicy<Any?> = EqualityPolicy("NeverEqualPolicy") { _, _ -> false }

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = structural as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = referential as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = neverEqual as SnapshotMutationPolicy<T>

/** A value whose reads and (changing) writes are observed; a write the policy finds equivalent is no change. */
open class SnapshotMutableStateImpl<T>(
    value: T,
    val policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
) : MutableState<T>, H0.g0_2<T>, runtime.MutableValue<T>, runtime.ObservedState, runtime.ValueState {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            SnapshotStateObservers.read(this)
            return current
        }
        set(value) {
            if (policy.equivalent(current, value)) return
            current = value
            SnapshotStateObservers.written(this)
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    SnapshotMutableStateImpl(value, policy)

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

/** An Int state (H0.S0_2: g() reads, h(v) writes). */
class SnapshotMutableIntStateImpl(value: Int) : MutableIntState, H0.S0_2 {
    private val state = SnapshotMutableStateImpl(value)

    override var intValue: Int
        get() = state.value
        set(v) {
            state.value = v
        }

    override var value: Int
        get() = intValue
        set(v) {
            intValue = v
        }

    override fun component1(): Int = intValue

    override fun component2(): (Int) -> Unit = { intValue = it }

    override fun toString(): String = "MutableIntState(value=$intValue)"
}

/** A Long state (H0.U0_2: g() reads, h(v) writes). */
class SnapshotMutableLongStateImpl(value: Long) : MutableLongState, H0.U0_2 {
    private val state = SnapshotMutableStateImpl(value)

    override var longValue: Long
        get() = state.value
        set(v) {
            state.value = v
        }

    override var value: Long
        get() = longValue
        set(v) {
            longValue = v
        }

    override fun component1(): Long = longValue

    override fun component2(): (Long) -> Unit = { longValue = it }

    override fun toString(): String = "MutableLongState(value=$longValue)"
}

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/**
 * Emits what [block] returns, then again each time a state it read changes and the result differs
 * from the last one emitted.
 */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val readStates = ConcurrentHashMap.newKeySet<Any>()
    val changed = Channel<Unit>(Channel.CONFLATED)
    val observer: (Any) -> Unit = { if (it in readStates) changed.trySend(Unit) }
    SnapshotStateObservers.writeObservers += observer
    try {
        var last: Any? = null
        var emitted = false
        while (true) {
            readStates.clear()
            val value = SnapshotStateObservers.observeReads({ readStates += it }, block)
            if (!emitted || value != last) {
                emitted = true
                last = value
                emit(value)
            }
            changed.receive()
        }
    } finally {
        SnapshotStateObservers.writeObservers -= observer
    }
}
