// Stands in for kotlinx.coroutines' select internals (kotlinx.coroutines.selects, internal API) under
// the invented package selects: a select registers clauses (each with its registration function, its
// result processing and its block); the first clause to be selected wins and doSelect runs its block
// with the processed result. OnTimeout is the clause selected after its time.
package selects

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

typealias RegistrationFunction = (clauseObject: Any, select: SelectInstance<*>, param: Any?) -> Unit

typealias ProcessResultFunction = (clauseObject: Any, param: Any?, clauseResult: Any?) -> Any?

/** The processing that passes no result on. */
val dummyProcessResult: ProcessResultFunction = { _, _, _ -> null }

/** The parameter of a clause without one. */
val PARAM_CLAUSE_0: Any = Any()

interface SelectInstance<R> {
    val context: CoroutineContext

    fun trySelect(clauseObject: Any, result: Any?): Boolean
}

open class SelectImplementation<R>(override val context: CoroutineContext) : SelectInstance<R> {
    inner class ClauseData(
        val clauseObject: Any,
        val regFunc: RegistrationFunction,
        val processResFunc: ProcessResultFunction,
        val param: Any?,
        val block: Any,
        val onCancellationConstructor: Any?,
    )

    private val clauses = ArrayList<ClauseData>()
    private var selected: Pair<ClauseData, Any?>? = null
    private var waiting: CancellableContinuation<Unit>? = null

    fun register(clause: ClauseData, reregister: Boolean = false) {
        if (!reregister) synchronized(this) { clauses += clause }
        clause.regFunc(clause.clauseObject, this, clause.param)
    }

    override fun trySelect(clauseObject: Any, result: Any?): Boolean {
        val resume = synchronized(this) {
            if (selected != null) return false
            val clause = clauses.firstOrNull { it.clauseObject === clauseObject } ?: return false
            selected = clause to result
            waiting.also { waiting = null }
        }
        resume?.resume(Unit)
        return true
    }

    /** Waits for a clause to be selected and runs its block with the processed result. */
    @Suppress("UNCHECKED_CAST")
    suspend fun doSelect(): R {
        suspendCancellableCoroutine { cont ->
            val ready = synchronized(this) { selected != null || run { waiting = cont; false } }
            if (ready) cont.resume(Unit)
        }
        val (clause, result) = selected!!
        val processed = clause.processResFunc(clause.clauseObject, clause.param, result)
        return if (clause.param === PARAM_CLAUSE_0) (clause.block as suspend () -> R)() else (clause.block as suspend (Any?) -> R)(processed)
    }
}

/** The clause selected once [timeMillis] have passed. */
class OnTimeout(private val timeMillis: Long) {
    fun register(select: SelectInstance<*>, ignoredParam: Any?) {
        CoroutineScope(select.context).launch {
            delay(timeMillis)
            select.trySelect(this@OnTimeout, Unit)
        }
    }
}
