// Stands in for Compose runtime's state holders (compose-runtime AAR): State, MutableState,
// mutableStateOf, the getValue/setValue delegates and snapshotFlow. Reads and writes go through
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

/** A value whose reads and (changing) writes are observed; equal values don't count as a change. */
open class SnapshotMutableStateImpl<T>(value: T) : MutableState<T> {
    @Volatile
    private var current: T = value

    override var value: T
        get() {
            SnapshotStateObservers.read(this)
            return current
        }
        set(value) {
            if (current == value) return
            current = value
            SnapshotStateObservers.written(this)
        }

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableStateImpl(value)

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
