/*
 * Shows a map screen whose layout must contain map_container and no_internet. Once both are found,
 * it binds them and launches MapFragmentObserver and MapFragmentMapReady in the view lifecycle
 * scope; MapFragmentMapReady also receives the child SupportMapFragment found in map_container.
 * onDestroyView undoes the view-scoped state: binding is cleared, and mapHelper drops its held
 * value, map and listener and is released before super.onDestroyView.
 */
package tormevan.app.features.map

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import bindings.ViewFinder
import com.google.android.gms.maps.SupportMapFragment
import concurrency.AppScope
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLayoutBinding
import javax.inject.Inject
import mapconfig.MapConfigurator
import maps.MarkerFactory
import mapscreen.BaseMapFragment
import mapscreen.MapFragmentMapReady
import mapscreen.MapFragmentObserver
import mapscreen.RemoteConfigRepository
import observers.SessionLifecycleObserver
import places.PlaceRepository
import repository.UserSessionStore
import tormevan.app.R
import scopes.LifecycleScopes
import toolkit.Launcher
import tracking.EventLogger

@AndroidEntryPoint
class MapFragment : BaseMapFragment() {
    /**
     * Non-null only from a successful onViewCreated until onDestroyView; a failed view lookup
     * leaves it null before the exception is thrown.
     */
    var binding: FragmentLayoutBinding? = null

    @Inject
    lateinit var mapController: MarkerFactory

    @Inject
    lateinit var mapConfigurator: MapConfigurator

    @Inject
    lateinit var sessionObserver: SessionLifecycleObserver

    @Inject
    lateinit var mapHelper: RemoteConfigRepository

    @Inject
    lateinit var lifecycleObserver: PlaceRepository

    @Inject
    lateinit var cameraState: UserSessionStore

    @Inject
    lateinit var drawerState: EventLogger

    @Inject
    lateinit var permissionHelper: AppScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleObserver is passed to lifecycle.a before sessionObserver, using the fragment's
        // lifecycle, not the view's.
        val l = lifecycle
        l.a(lifecycleObserver)
        l.a(sessionObserver)
    }

    override fun onDestroyView() {
        // The binding and mapHelper's holder, map and listener are cleared and released before
        // super.onDestroyView, so mapHelper keeps no reference to the old map after this.
        binding = null
        val helper = mapHelper
        helper.holder.update(null)
        helper.attachedMap = null
        helper.attachedListener = null
        helper.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast happens before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException rather than the missing-view exception.
        val relativeLayout = view as RelativeLayout
        // id names map_container until that view is found and no_internet after, so the exception
        // reports whichever lookup failed first.
        var id = R.id.map_container
        val cvState = ViewFinder.findChildById(view, R.id.map_container) as FragmentContainerView?
        if (cvState != null) {
            val noInternet = ViewFinder.findChildById(view, R.id.no_internet)
            if (noInternet != null) {
                binding = FragmentLayoutBinding(
                    relativeLayout,
                    relativeLayout,
                    cvState,
                    noInternet,
                    3
                )
                val lifecycleOwner = viewLifecycleOwner
                val scope = LifecycleScopes.scopeOf(lifecycleOwner)
                Launcher.launch(scope, null, 0, MapFragmentObserver(this, null), 3)
                // The nullable cast passes a missing child fragment to MapFragmentMapReady as
                // null, but a fragment of another type throws.
                val fragment = childFragmentManager.B(R.id.map_container) as SupportMapFragment?
                val lifecycleOwner2 = viewLifecycleOwner
                val scope2 = LifecycleScopes.scopeOf(lifecycleOwner2)
                // Both tasks run in the view lifecycle owner's scope, which is fetched twice from
                // the same owner.
                Launcher.launch(scope2, null, 0, MapFragmentMapReady(this, fragment, null), 3)
                return
            }
            id = R.id.no_internet
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
