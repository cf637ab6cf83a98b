// Stands in for androidx navigation-fragment's FragmentNavigator under the invented name
// app.lambda.FragmentTracker: the fragment operations still pending (tag, popping) and the factory of
// the observer that follows a fragment's view lifecycle for its back-stack entry.
package app.lambda

import androidx.lifecycle.LifecycleObserver
import app.navigation.NavEntry

class FragmentTracker(@JvmField val observerFactory: (NavEntry) -> LifecycleObserver) {
    @JvmField val pendingEntries: MutableList<Pair<String?, Boolean>> = ArrayList()
}
