// Stands in for pieces under invented names in compat: IndexedAction an R8-merged lambda singleton (see
// specs.IndexedCallback); TransitionCompat.overrideTransitions is Activity.overrideActivityTransition
// (API 34) with no animation for opening and closing.
package compat

import android.app.Activity

class IndexedAction(@JvmField val index: Int)

object TransitionCompat {
    @JvmStatic
    fun overrideTransitions(activity: Activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0)
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
    }
}
