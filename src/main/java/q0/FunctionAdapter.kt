package q0

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/** [block] as a job's completion handler: it runs (up to its first suspension) when the job completes. */
class FunctionAdapter(private val block: suspend () -> Unit, @Suppress("UNUSED_PARAMETER") arity: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }
}
