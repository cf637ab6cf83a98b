package location

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import network.RiderApi
import tormevan.rider.data.app.Country

/** App data that goes with where the rider is: the countries the service knows. */
open class LocationRepository(private val api: RiderApi) {
    /** The server's country list, loaded when collected. */
    fun observeCountries(): Flow<List<Country>> = flow { emit(api.countries()) }

    /** The wall-clock time in epoch milliseconds, now and then once a second. */
    fun currentTime(): Flow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(1000)
        }
    }

    private val permissionRequests = MutableStateFlow(PermissionRequestConfig())

    /** The rider's "never ask again" answers (a() is its minified name). */
    fun a(): Flow<PermissionRequestConfig> = permissionRequests

    fun setNeverAskAgainLocationPermission(value: Boolean) {
        permissionRequests.value = permissionRequests.value.copy(skipPermissionRequest = value)
    }

    fun setNeverAskAgainPostNotificationPermission(value: Boolean) {
        permissionRequests.value = permissionRequests.value.copy(skipPostNotificationPermissionRequest = value)
    }
}
