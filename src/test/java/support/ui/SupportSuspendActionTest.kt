package support.ui

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Drives SupportSuspendAction on e_2 animatables with a linear ramp toward a target and checks the
 * end reason codes and final values. With no bound the value reaches 10 with reason 2. With an
 * upper bound of 5 it stops at 5 with reason 1.
 */
class SupportSuspendActionTest {
    private val floats = TwoWayConverter<Any?>({ t_2(floatArrayOf(it as Float)) }, { it.values[0] })

    /** 0 to [to] in 40 ms, linearly. */
    private fun ramp(to: Float) = object : k_2 {
        override val d: Any? = to
        override val b = 40_000_000L
        // Value at a play time, capped at the target: for a target of 10 after 20 ms, 10 * 0.5 =
        // 5, and after 40 ms or more it stays at 10.
        override fun g(playTimeNanos: Long): Any? = to * minOf(1f, playTimeNanos.toFloat() / b)
        // Constant velocity of the target spread over the duration, per nanosecond.
        override fun c(playTimeNanos: Long) = t_2(floatArrayOf(to / b))
    }

    private fun run(animatable: e_2, to: Float) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> {
            // The action gets the raw continuation, so its result returns directly if it finishes
            // without suspending.
            SupportSuspendAction(animatable, 0f, ramp(to), Long.MIN_VALUE, null, null).invoke(it)
        } as l_2
    }

    @Test
    fun anAnimationRunsToItsTargetUnlessABoundClampsIt() {
        val free = e_2(0f, floats)
        assertEquals(2 to 10f, run(free, 10f).endReason to free.c.b.value)
        val bounded = e_2(0f, floats, upperBound = 5f)
        val result = run(bounded, 10f)
        assertEquals(1 to 5f, result.endReason to bounded.c.b.value)
        assertEquals(5f to false, result.endState.b.value to bounded.d.value)
    }
}
