// Stands in for Compose UI's VelocityTracker and addPointerInputChange under invented names: the
// tracker keeps each change's time and position; velocity is the last two samples' speed.
package velocity

import pointer.PointerChange

class VelocityTracker {
    private val samples = ArrayList<Pair<Long, Long>>()

    fun addPosition(timeMillis: Long, position: Long) {
        samples.add(timeMillis to position)
    }

    /** Pixels per second along x and y between the last two samples (0 with fewer). */
    fun velocity(): Pair<Float, Float> {
        if (samples.size < 2) return 0f to 0f
        val (t0, p0) = samples[samples.size - 2]
        val (t1, p1) = samples.last()
        val dt = (t1 - t0).coerceAtLeast(1) / 1000f
        fun x(p: Long) = Float.fromBits((p ushr 32).toInt())
        fun y(p: Long) = Float.fromBits(p.toInt())
        return (x(p1) - x(p0)) / dt to (y(p1) - y(p0)) / dt
    }
}

object VelocityTracking {
    @JvmStatic
    fun addChange(tracker: VelocityTracker, change: PointerChange) = tracker.addPosition(change.uptimeMillis, change.position)
}
