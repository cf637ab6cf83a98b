// Stands in for kotlin.coroutines.CoroutineContext under the invented name app.context.CoroutineContext.
package app.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
