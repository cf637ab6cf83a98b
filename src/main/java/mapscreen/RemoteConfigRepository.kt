package mapscreen

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the map shown now (null while none is), for whoever draws on it. */
class MapHolder {
    private val current = MutableStateFlow<GoogleMap?>(null)
    val map: StateFlow<GoogleMap?> = current

    fun update(value: GoogleMap?) {
        current.value = value
    }
}

/**
 * The map screen's map helper: the map attached by the map fragment, the listener told when one is
 * attached, and the callbacks waiting for a map ([whenMapReady]).
 */
class RemoteConfigRepository {
    val holder = MapHolder()
    var attachedMap: GoogleMap? = null
    var attachedListener: OnMapReadyCallback? = null
    private val waiting = ArrayList<OnMapReadyCallback>()

    fun attach(map: GoogleMap) {
        attachedMap = map
        holder.update(map)
        attachedListener?.onMapReady(map)
        val ready = waiting.toList()
        waiting.clear()
        ready.forEach { it.onMapReady(map) }
    }

    /** Calls [callback] with the attached map now, or with the next one attached. */
    fun whenMapReady(callback: OnMapReadyCallback) {
        attachedMap?.let { callback.onMapReady(it) } ?: waiting.add(callback)
    }

    /** Drops the callbacks still waiting for a map: the view they were for is gone. */
    fun release() {
        waiting.clear()
    }
}
