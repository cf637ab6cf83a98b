// Stands in for kotlinx.coroutines' DispatchedContinuation under its obfuscated name Td.j_2
// (kotlinx-coroutines-core): a continuation resumed through a dispatcher, holding a reusable
// cancellable continuation (h its updater); k_2.b is the REUSABLE_CLAIMED marker.
package Td

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class j_2(private val dispatcher: CoroutineDispatcher, private val continuation: Continuation<Any?>) : Continuation<Any?> {
    @Volatile
    @JvmField
    var reusableCancellableContinuation: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context) { continuation.resumeWith(result) }
        } else {
            continuation.resumeWith(result)
        }
    }

    companion object {
        @JvmField
        val h: AtomicReferenceFieldUpdater<j_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(j_2::class.java, Any::class.java, "reusableCancellableContinuation")
    }
}

object k_2 {
    @JvmField
    val b: Any = object {
        override fun toString() = "REUSABLE_CLAIMED"
    }
}
