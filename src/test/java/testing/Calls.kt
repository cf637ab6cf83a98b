package testing

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Runs a suspend member written against ud.f_2; its answer boxed in qd.j_2 (as it resumes), so that a failed Result stays a value. */
suspend fun call(member: (ud.f_2<Any?>) -> Any?): qd.j_2 =
    suspendCoroutineUninterceptedOrReturn<Any?> { member(ud.f_2.of(it)) }.let { it as? qd.j_2 ?: qd.j_2(it) }
