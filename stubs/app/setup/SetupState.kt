// Stands in for the state Stripe's loader waits on before loading (its initialised configuration): the
// setup published to [SetupState.flow], and a Deferred completed by the flow's first value.
package app.setup

import app.cards.CardSetup
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object SetupState {
    /** The setup, with what came before it (a failed Result or null), once published. */
    val flow = MutableStateFlow<Pair<Any?, CardSetup>?>(null)
}

class StateDeferred<T : Any> private constructor(private val result: CompletableDeferred<T>) : Deferred<T> by result {
    constructor(job: CompletableJob, flow: Flow<T?>) : this(CompletableDeferred<T>(job)) {
        CoroutineScope(job + Dispatchers.Unconfined).launch { result.complete(flow.filterNotNull().first()) }
    }
}
