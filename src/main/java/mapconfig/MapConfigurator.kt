package mapconfig

import com.google.android.gms.maps.GoogleMap
import maps.MarkerFactory
import places.PlaceRepository

/** Sets up a newly shown map: the rider's marker at their last known location, when there is one. */
class MapConfigurator {
    fun configure(map: GoogleMap, markers: MarkerFactory, places: PlaceRepository) {
        places.locationTracker.location.value?.let { map.addMarker(markers.riderMarker(it)) }
    }
}
