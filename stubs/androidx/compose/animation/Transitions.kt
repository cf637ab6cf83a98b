// Stands in for Compose animation's EnterTransition, ExitTransition and AnimatedContentTransitionScope
// (animation AAR): a transition is kept as what it would do (a slide toward a direction); nothing is
// animated here. The scope holds the states the content moves between.
package androidx.compose.animation

data class EnterTransition(val description: String)

data class ExitTransition(val description: String)

class AnimatedContentTransitionScope<S>(val initialState: S, val targetState: S) {
    /** The sides content slides toward; the values follow Compose's order (Left 0 … End 5). */
    enum class SlideDirection { Left, Right, Up, Down, Start, End }

    fun slideIntoContainer(towards: SlideDirection): EnterTransition = EnterTransition("slideIn$towards")

    fun slideOutOfContainer(towards: SlideDirection): ExitTransition = ExitTransition("slideOut$towards")
}
