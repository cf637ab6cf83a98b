// Stands in for Compose animation's tween and easings (animation-core AAR) under invented names:
// Tweens.tween(duration, delay, easing, defaults) is a support.ui.x0_2; Easings.STANDARD is
// FastOutSlowInEasing (cubic 0.4, 0, 0.2, 1).
package animspec

object Easings {
    @JvmField
    val STANDARD: Easing = Easing(0.4f, 0f, 0.2f, 1f)
}

data class Easing(val a: Float, val b: Float, val c: Float, val d: Float)

object Tweens {
    /** tween(durationMillis, delayMillis, easing); bits 1, 2, 4 of [defaults]: duration, delay, easing not given. */
    @JvmStatic
    fun tween(durationMillis: Int, delayMillis: Int, easing: Easing?, defaults: Int): support.ui.x0_2 =
        support.ui.x0_2(if (defaults and 1 != 0) 300 else durationMillis, if (defaults and 2 != 0) 0 else delayMillis)
}
