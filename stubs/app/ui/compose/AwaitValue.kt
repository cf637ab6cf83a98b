// Stands in for kotlinx.coroutines' Flow.first as the payment code calls it (awaitValue).
package app.ui.compose

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.awaitValue(): T = shared.awaitResult(this)
