package tracking

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import state.RideStateRepository

/**
 * Runs [continuation] in [scope] through the request runner; its result goes to [success], a
 * failure (after the runner's report) to [error]. Both handlers are compiled suspend lambdas of one
 * argument: functions of two, taking the continuation (seen as ud.f_2) last.
 */
fun <T> RideStateRepository.execute(
    scope: CoroutineScope,
    continuation: suspend () -> T,
    success: Function2<Any?, Any?, Any?>,
    error: Function2<Any?, Any?, Any?>,
): Job = launch(scope, request = continuation, onSuccess = { success.call(it) }, onError = { error.call(it) })

private suspend fun Function2<Any?, Any?, Any?>.call(value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(value, ud.f_2.of(it)) }
