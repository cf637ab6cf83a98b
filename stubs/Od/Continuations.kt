// Stands in for kotlinx.coroutines' cancellable-continuation internals under obfuscated names
// (kotlinx-coroutines-core): k_2 CancellableContinuationImpl (constructed with its resume mode and
// delegate; f the updater of its decision-and-index word, g of its state; r() releases it from its
// parent), b_2.a the Active state, u_2 CompletedContinuation (d its idempotent-resume token), v_2
// CompletedExceptionally (a its cause).
package Od

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object b_2 {
    /** The state of a continuation not resumed yet. */
    @JvmField
    val a: Any = object {
        override fun toString() = "Active"
    }
}

class u_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Throwable?,
)

open class v_2 @JvmOverloads constructor(@JvmField val a: Throwable, handled: Boolean = false) {
    @Volatile
    var handled: Boolean = handled
        private set

    override fun toString() = "CompletedExceptionally[$a]"
}

class k_2(@JvmField val mode: Int, delegate: Continuation<*>) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as Continuation<Any?>

    @Volatile
    @JvmField
    var decisionAndIndex: Int = 0x1FFFFFFF

    @Volatile
    @JvmField
    var state: Any? = b_2.a

    /** Set while the continuation belongs to a parent job's child list. */
    @Volatile
    var parentHandle: kotlinx.coroutines.DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) {
        val previous = g.getAndSet(this, u_2(result.getOrNull(), null, null, null, result.exceptionOrNull()))
        check(previous === b_2.a) { "Already resumed, but proposed with update $result" }
        delegate.resumeWith(result)
    }

    /** detachChild: the continuation no longer listens to its parent job. */
    fun r() {
        parentHandle?.dispose()
        parentHandle = null
    }

    companion object {
        @JvmField
        val f: AtomicIntegerFieldUpdater<k_2> = AtomicIntegerFieldUpdater.newUpdater(k_2::class.java, "decisionAndIndex")

        @JvmField
        val g: AtomicReferenceFieldUpdater<k_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(k_2::class.java, Any::class.java, "state")
    }
}
