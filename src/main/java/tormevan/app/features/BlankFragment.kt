/*
 * Starts BlankFragmentLoader once the fragment's view exists, in a scope built from
 * viewLifecycleOwner, so the loader is tied to the view's lifecycle rather than the fragment's.
 */
package tormevan.app.features

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import scopes.LifecycleScopes
import injection.BaseHiltFragment
import screens.BlankFragmentLoader
import toolkit.Launcher
import tracking.EventLogger

@AndroidEntryPoint
class BlankFragment : BaseHiltFragment() {
    @Inject
    lateinit var contentStore: EventLogger

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lifecycleOwner = viewLifecycleOwner
        val scope = LifecycleScopes.scopeOf(lifecycleOwner)
        Launcher.launch(scope, null, 0, BlankFragmentLoader(this, null), 3)
    }
}
