package app.coroutines

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** What a compiled suspend member that returns a Result gives ([call] with the continuation): its value, or its failure thrown. */
suspend fun resultOf(call: (ud.f_2<Any?>) -> Any?): Any? {
    val answer = suspendCoroutineUninterceptedOrReturn<Any?> { call(ud.f_2.of(it)) }
    return Result.success(if (answer is qd.j_2) answer.a else answer).getOrThrow()
}
