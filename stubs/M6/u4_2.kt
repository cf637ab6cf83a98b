// Stands in for Lottie's LottieAnimation composable under an R8-merged facade name M6.u4_2
// (lottie-compose AAR): nothing is drawn; a placeholder node names the animation's raw resource.
package M6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui

object u4_2 {
    /** LottieAnimation(composition, modifier, isPlaying, restartOnPlay, speed, iterations, …, contentScale, …). */
    @JvmStatic
    fun e(
        composition: P4.a_2?, modifier: Modifier?, isPlaying: Boolean, restartOnPlay: Boolean, speed: Float, iterations: Int,
        p6: Boolean, p7: Boolean, p8: Boolean, p9: Int, p10: Boolean, p11: Boolean, p12: Any?, p13: Any?, contentScale: Any?,
        p15: Boolean, p16: Boolean, p17: Any?, p18: Boolean, p19: Int, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int,
    ) {
        if (composition != null) Ui.image(composer, "LottieAnimation", composition.rawRes, null, modifier)
    }
}
