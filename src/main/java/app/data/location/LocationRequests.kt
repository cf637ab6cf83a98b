package app.data.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A request to locate the rider; with [center] the map follows them once the location is known. */
data class LocationRequest(@JvmField val center: Boolean = true)

/** The home screen's pending location request: set by [request], cleared by [done]. */
class LocationRequests {
    private val pending = MutableStateFlow<LocationRequest?>(null)

    fun request(request: LocationRequest) {
        pending.value = request
    }

    fun done() {
        pending.value = null
    }

    fun events(): Flow<LocationRequest?> = pending
}
