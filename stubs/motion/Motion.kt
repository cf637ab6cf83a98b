// Stands in for Compose animation's AnimatedContentTransitionScope, EnterTransition and ExitTransition
// under invented names (animation AAR): the androidx.compose.animation ones, kept as descriptions.
package motion

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class ContentTransitionScope(@JvmField val scope: AnimatedContentTransitionScope<*>)

data class EnterMotion(val transition: EnterTransition, val spec: support.ui.x0_2)

data class ExitMotion(val transition: ExitTransition, val spec: support.ui.x0_2)
