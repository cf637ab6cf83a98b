// Stands in for kotlinx.coroutines' Flow.first and CoroutineScope.cancel under the invented
// package name shared (as the payment-method screen's handlers call them).
package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The first value [flow] gives (its failure, when it fails first). */
suspend fun <T> awaitResult(flow: Flow<T>): T = flow.first()

fun cancelScope(scope: CoroutineScope, cause: kotlin.coroutines.cancellation.CancellationException?) = scope.cancel(cause)
