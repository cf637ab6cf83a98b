package app.ui.map

import android.location.Location
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow

/** The home map's camera: where it looks; [center] moves it (a state, so the map shows the move). */
class MapPosition {
    private val current = mutableStateOf<LatLng?>(null)

    val target: LatLng? get() = current.value

    fun center(location: Location) {
        current.value = LatLng(location.latitude, location.longitude)
    }
}

/** The map the home screen shows, once it is ready (null before). */
class CameraState {
    val position = MutableStateFlow<MapPosition?>(null)
}
