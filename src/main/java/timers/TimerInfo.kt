package timers

/** A running timer of the sharing home (a reservation's): what it is for, its count, and when it ends (epoch ms). */
class TimerInfo(@JvmField val referenceId: Int, @JvmField val count: Int, @JvmField val endTime: Long) {
    /** Milliseconds left; zero or less once it has run out. */
    fun remaining(): Long = endTime - System.currentTimeMillis()
}
