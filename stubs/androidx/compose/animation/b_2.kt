// Stands in for Compose animation's fadeOut(animationSpec, targetAlpha) in compiled form under the
// obfuscated facade androidx.compose.animation.b_2 (animation AAR): kept as a description.
package androidx.compose.animation

object b_2 {
    @JvmStatic
    fun i(spec: support.ui.x0_2?, defaults: Int): ExitTransition =
        ExitTransition("fadeOut(${spec?.durationMillis ?: 300}ms after ${spec?.delayMillis ?: 0}ms)")
}
