package mapscreen

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import tormevan.app.R
import tormevan.app.features.map.MapFragment

/**
 * The map fragment's view task: while the server can't be reached (the session's offline flag) the
 * no-internet view shows instead of the map. [completion] is the compiled lambda's and unused.
 */
class MapFragmentObserver(private val fragment: MapFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        fragment.cameraState.updates().map { it.offline }.distinctUntilChanged().collect { offline ->
            val binding = fragment.binding ?: return@collect
            binding.noInternet.visibility = if (offline) View.VISIBLE else View.GONE
            binding.mapContainer.visibility = if (offline) View.GONE else View.VISIBLE
        }
    }
}

/**
 * Shows the map in the map container (adding a SupportMapFragment there when the container has
 * none), sets it up and attaches it to the map helper. [completion] is the compiled lambda's and unused.
 */
class MapFragmentMapReady(private val fragment: MapFragment, private val mapFragment: SupportMapFragment?, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        val support = mapFragment ?: SupportMapFragment.newInstance().also {
            fragment.childFragmentManager.add(R.id.map_container, it, fragment.requireContext(), fragment.viewLifecycleOwner.lifecycle)
        }
        val map = suspendCancellableCoroutine<GoogleMap> { cont -> support.getMapAsync { cont.resume(it) } }
        fragment.mapConfigurator.configure(map, fragment.mapController, fragment.lifecycleObserver)
        fragment.mapHelper.attach(map)
    }
}
