// Stands in for Compose animation's AnimatedContent scopes and transitions (animation AAR), as the nav
// host's destinations name them: a transition only describes its slide (the stand-in plays none).
package androidx.compose.animation

/** The scope a nav destination's content runs in. */
interface AnimatedContentScope : AnimatedVisibilityScope

/** A change of content from [initialState] to [targetState] (nav back-stack entries). */
interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/** Slides in from [slideDirection] (Compose's numbering: Left 0, Right 1, Up 2, Down 3, Start 4, End 5). */
class EnterTransition(val slideDirection: Int)

/** Slides out toward [slideDirection], numbered as for [EnterTransition]. */
class ExitTransition(val slideDirection: Int)
