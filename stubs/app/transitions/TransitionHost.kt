// Stands in for a sheet's animated content host under the invented name app.transitions.TransitionHost:
// going to a later screen takes the forward transition, going back the other; the host keeps the last one.
package app.transitions

import app.animation.TransitionScope
import app.animation.TransitionTarget

class TransitionHost {
    var current: TransitionTarget? = null
        private set

    companion object {
        @JvmStatic
        fun transitionFor(host: TransitionHost, scope: TransitionScope, forward: TransitionTarget, back: TransitionTarget): TransitionTarget =
            (if (scope.targetIndex >= scope.initialIndex) forward else back).also { host.current = it }
    }
}
