// Stands in for the coroutine helpers Stripe's loader uses under these names: a job, and a bounded await.
package app.common

import kotlin.time.Duration
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import payment.form.CardFormArguments

fun createJob(): CompletableJob = Job()

/** [deferred]'s value, or a failure with [timeoutError] when it takes longer than [timeout]. */
suspend fun <T> awaitWithTimeout(deferred: Deferred<T>, timeout: Duration, timeoutError: Throwable): Result<T> =
    runCatching { withTimeoutOrNull(timeout) { Result.success(deferred.await()) } ?: Result.failure(timeoutError) }.getOrElse { Result.failure(it) }

/** The card form's arguments from Google Pay's card configuration (none: the defaults). */
fun cardFormArguments(configuration: Any?): CardFormArguments = CardFormArguments(configuration)
