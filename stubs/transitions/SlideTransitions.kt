// Stands in for AnimatedContentTransitionScope.slideIntoContainer/slideOutOfContainer in compiled form
// (animation AAR) under the invented name transitions.SlideTransitions: [direction] is a SlideDirection
// ordinal (Left 0 … End 5); bit 4 of defaults means no initial offset given.
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection

object SlideTransitions {
    @JvmStatic
    fun slideIn(scope: motion.ContentTransitionScope, direction: Int, spec: support.ui.x0_2, defaults: Int): motion.EnterMotion =
        motion.EnterMotion(scope.scope.slideIntoContainer(SlideDirection.entries[direction]), spec)

    @JvmStatic
    fun slideOut(scope: motion.ContentTransitionScope, direction: Int, spec: support.ui.x0_2, defaults: Int): motion.ExitMotion =
        motion.ExitMotion(scope.scope.slideOutOfContainer(SlideDirection.entries[direction]), spec)
}
