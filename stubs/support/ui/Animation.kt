// Stands in for Compose animation-core's internals under their minified names (animation-core AAR):
// t_2 AnimationVector, TwoWayConverter (a to vector, b from vector), k_2 Animation, o_2 AnimationState,
// m_2 AnimationScope, l_2 AnimationResult, e_2 Animatable, f_2 the AnimationKt/SuspendAnimationKt
// helpers (copy, animate, updateState, durationScale), O_2 InfiniteTransition and J_2 its
// TransitionAnimationState. Frames come from a 16 ms delay loop instead of a display frame clock.
package support.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

class t_2(@JvmField val values: FloatArray) {
    fun copy() = t_2(values.copyOf())
}

class TwoWayConverter<T>(@JvmField val a: (T) -> t_2, @JvmField val b: (t_2) -> T)

/** An animation from its start: [d] the target, [b] its length, [g] the value and [c] the velocity at a play time. */
interface k_2 {
    val d: Any?
    val b: Long

    fun h(): Any? = d

    fun g(playTimeNanos: Long): Any?

    fun c(playTimeNanos: Long): t_2
}

/** a converter, b value, c velocity, d last frame time, e finished time, f running. */
class o_2(
    @JvmField val a: TwoWayConverter<Any?>,
    initialValue: Any?,
    @JvmField var c: t_2,
    @JvmField var d: Long,
    @JvmField var e: Long,
    @JvmField var f: Boolean,
) {
    @JvmField val b: MutableState<Any?> = mutableStateOf(initialValue)
}

/** One frame's view of a running animation: e the value, f the velocity; a() cancels it. */
class m_2(initialValue: Any?, @JvmField val a: TwoWayConverter<Any?>, @JvmField var f: t_2, @JvmField var lastFrameTimeNanos: Long) {
    @JvmField val e: MutableState<Any?> = mutableStateOf(initialValue)
    @JvmField var finishedTimeNanos: Long = Long.MIN_VALUE
    var isRunning = true
        private set

    fun a() {
        isRunning = false
    }
}

data class l_2(val endState: o_2, val endReason: Int)

/** a converter, c state, d running, e target; c(value) clamps to the bounds; Companion.a ends an animation. */
class e_2(initialValue: Any?, @JvmField val a: TwoWayConverter<Any?>, val lowerBound: Any? = null, val upperBound: Any? = null) {
    @JvmField val c = o_2(a, initialValue, f_2.zero(a.a(initialValue)), Long.MIN_VALUE, Long.MIN_VALUE, false)
    @JvmField val d: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val e: MutableState<Any?> = mutableStateOf(initialValue)

    fun c(value: Any?): Any? {
        if (lowerBound == null && upperBound == null) return value
        val vector = a.a(value).copy()
        val low = lowerBound?.let { a.a(it).values }
        val high = upperBound?.let { a.a(it).values }
        var clamped = false
        for (i in vector.values.indices) {
            val v = vector.values[i]
            val c = v.coerceIn(low?.get(i) ?: Float.NEGATIVE_INFINITY, high?.get(i) ?: Float.POSITIVE_INFINITY)
            if (c != v) { vector.values[i] = c; clamped = true }
        }
        return if (clamped) a.b(vector) else value
    }

    companion object {
        @JvmStatic
        fun a(animatable: e_2) {
            animatable.c.c = f_2.zero(animatable.c.c)
            animatable.c.d = Long.MIN_VALUE
            animatable.c.f = false
            animatable.d.value = false
        }
    }
}

/** The scale a context gives animation lengths (0 turns them off). */
class DurationScale(val scaleFactor: Float) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<DurationScale>
}

object f_2 {
    fun zero(vector: t_2) = t_2(FloatArray(vector.values.size))

    @JvmStatic
    fun k(vector: t_2): t_2 = vector.copy()

    @JvmStatic
    fun p(context: CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f

    /** updateState: copies a frame into the state. */
    @JvmStatic
    fun v(scope: m_2, state: o_2) {
        state.b.value = scope.e.value
        state.c = scope.f.copy()
        state.e = scope.finishedTimeNanos
        state.d = scope.lastFrameTimeNanos
        state.f = scope.isRunning
    }

    /** animate: runs [animation] frame by frame from [startTimeNanos] (MIN_VALUE: now); each frame goes into [state], then to [onFrame]. */
    @JvmStatic
    fun d(state: o_2, animation: k_2, startTimeNanos: Long, onFrame: (m_2) -> Any?, completion: Continuation<Any?>): Any? =
        suspend { animate(state, animation, startTimeNanos, onFrame) }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun animate(state: o_2, animation: k_2, startTimeNanos: Long, onFrame: (m_2) -> Any?): Any? {
        val start = if (startTimeNanos == Long.MIN_VALUE) System.nanoTime() else startTimeNanos
        val scope = m_2(animation.g(0), state.a, animation.c(0), start)
        state.f = true
        while (true) {
            val now = System.nanoTime()
            val play = ((now - start) / p(kotlin.coroutines.coroutineContext)).toLong()
            scope.lastFrameTimeNanos = now
            scope.e.value = animation.g(play)
            scope.f = animation.c(play)
            if (play >= animation.b) {
                scope.finishedTimeNanos = now
                scope.a()
            }
            v(scope, state)
            onFrame(scope)
            if (!scope.isRunning) return Unit
            delay(16)
        }
    }
}

/** One animation of an infinite transition: e the animation, d its value, i its transition. */
class J_2(@JvmField val e: k_2, @JvmField val i: O_2) {
    @JvmField val d: MutableState<Any?> = mutableStateOf(e.g(0))
    @JvmField var f = false
    @JvmField var g = true
    @JvmField var h = 0L
}

/** a the animations, b whether a child needs a refresh, c the start time, d running. */
class O_2 {
    @JvmField val a = MutableVector<J_2>()
    @JvmField val b: MutableState<Boolean> = mutableStateOf(false)
    @JvmField var c = Long.MIN_VALUE
    @JvmField val d: MutableState<Boolean> = mutableStateOf(false)
}
