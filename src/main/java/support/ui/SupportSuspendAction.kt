/*
 * Runs one animation on an animatable as a resumable suspend lambda. On first entry it converts
 * the velocity, stores the target, sets the running flag and builds an end-state copy. It then
 * hands that copy, the animation, the start time and a SupportActionLambda frame callback to
 * f_2.d. label holds the step, so a resume after suspension skips setup and goes straight to the
 * finish. On a normal finish and on cancellation alike, e_2.a(animatable) runs; a normal finish
 * then returns l_2 with the end state and a reason code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package support.ui

import support.ui.e_2
import support.ui.f_2
import support.ui.k_2
import support.ui.l_2
import support.ui.o_2
import support.ui.t_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

internal class SupportSuspendAction(
    val animatable: e_2,
    val velocity: Any?,
    val animation: k_2,
    val startTime: Long,
    val onFrame: Function1<Any?, Any?>?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    /**
     * endState and clampingNeeded live in fields so their values survive a suspension and are read
     * back when label is 1.
     */
    var endState: o_2? = null
    var clampingNeeded: Ref.BooleanRef? = null
    var label = 0

    /**
     * Builds a fresh instance with the same arguments bound to the given continuation, so each
     * invoke starts at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val startTime = this.startTime
        val onFrame = this.onFrame
        return SupportSuspendAction(
            animatable,
            velocity,
            animation,
            startTime,
            onFrame,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as SupportSuspendAction).invokeSuspend(Result.success(qd.x_2.a))

    /**
     * Label 0 runs the setup, label 1 resumes after f_2.d suspended, and any other label throws.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        val animatable = this.animatable
        val clampingNeeded: Ref.BooleanRef
        val endState: o_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            clampingNeeded = this.clampingNeeded!!
            endState = this.endState!!
            try {
                result.getOrThrow()
            } catch (e: CancellationException) {
                e_2.a(animatable)
                throw e
            }
        } else {
            result.getOrThrow()
            try {
                animatable.c.c = animatable.a.a.invoke(this.velocity) as t_2
                val targetValue = this.animation.h()
                animatable.e.setValue(targetValue)
                animatable.d.setValue(true)
                val state = animatable.c
                val value = state.b.getValue()
                val velocityVector = f_2.k(state.c)
                // The end state copies animatable.c's value, a copy of its velocity made by f_2.k,
                // and its other fields, with Long.MIN_VALUE in the fifth position.
                endState = o_2(
                    state.a,
                    value,
                    velocityVector,
                    state.d,
                    Long.MIN_VALUE,
                    state.f
                )
                clampingNeeded = Ref.BooleanRef()
                val animation = this.animation
                val startTime = this.startTime
                val frameCallback = SupportActionLambda(this.animatable, endState, this.onFrame, clampingNeeded, 0)
                this.endState = endState
                this.clampingNeeded = clampingNeeded
                // label is set to 1 before f_2.d is called, so a later resume takes the restore
                // branch.
                this.label = 1
                if (f_2.d(endState, animation, startTime, frameCallback, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                e_2.a(animatable)
                throw e
            }
        }
        try {
            // The frame callback sets the flag when it changed a value, giving reason 1; otherwise
            // the reason is 2.
            val endReason = if (!clampingNeeded.element) 2 else 1
            e_2.a(animatable)
            return l_2(endState, endReason)
        } catch (e: CancellationException) {
            e_2.a(animatable)
            throw e
        }
    }
}
