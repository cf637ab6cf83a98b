package shared

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** The screens' entering slide toward [direction] (AnimatedContentTransitionScope.SlideDirection's order). */
fun enterTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition =
    scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.entries[direction])

/** The screens' leaving slide toward [direction]. */
fun exitTransition(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition =
    scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.entries[direction])
