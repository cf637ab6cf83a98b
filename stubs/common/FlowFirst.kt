// Stands in for kotlinx.coroutines' Flow.first under the invented package name common.
package common

import kotlinx.coroutines.flow.Flow

suspend fun <T> first(flow: Flow<T>): T = shared.awaitResult(flow)
