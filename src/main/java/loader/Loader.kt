package loader

import kotlinx.coroutines.CoroutineScope
import loading.Resource

/** A [Resource] (of values its callers cast) that [start]s the load in [scope] and hands each value to [provider], then to onLoaded. */
class Loader(start: suspend () -> Any?, provider: (suspend (Any?) -> Unit)? = null, scope: CoroutineScope) :
    Resource<Any?>(start, scope, observe = provider)
