package location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Intent
import android.provider.Settings
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The device's location from Android's LocationManager: the last fix of any enabled provider,
 * then every update. Without the location permission no updates come and the location stays null.
 */
open class LocationManagerImpl(context: Context) : places.PlaceRepository {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val current = MutableStateFlow<Location?>(null)
    val location: StateFlow<Location?> = current.asStateFlow()

    private val listener = LocationListener { current.value = it }

    init {
        startUpdates()
    }

    @SuppressLint("MissingPermission")
    fun startUpdates() {
        try {
            for (provider in manager.getProviders(true)) {
                manager.getLastKnownLocation(provider)?.let { if (current.value == null) current.value = it }
                manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
            current.value = null
        }
    }

    private val locationEnabled = MutableStateFlow(manager.isLocationEnabled)

    /** Whether location is switched on in the device settings (read when made and each time the current location is asked for). */
    val isLocationEnabled: StateFlow<Boolean> = locationEnabled.asStateFlow()

    private val settingsIntent: PendingIntent =
        PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)

    private val resolutionState = MutableStateFlow<PendingIntent?>(
        if (manager.isLocationEnabled) null
        else settingsIntent,
    )

    /** While location is off: the intent that opens the location settings for the rider to switch it on (kept as [isLocationEnabled] is). */
    val resolutionIntent: StateFlow<PendingIntent?> = resolutionState.asStateFlow()

    val resolution: StateFlow<PendingIntent?>
        get() = resolutionIntent

    /** Whether location is on, as the location-mandatory screen reads it. */
    val locationSettings = settings.LocationSettingsState(isLocationEnabled)

    /** Waits for the first fix (the last known one when there is one) and returns it. */
    suspend fun getCurrentLocation(): Location {
        locationEnabled.value = manager.isLocationEnabled
        resolutionState.value = if (locationEnabled.value) null else settingsIntent
        if (current.value == null) startUpdates()
        return location.filterNotNull().first()
    }

    /** Each location fix as it comes, none while there is none yet. */
    val locationUpdates: kotlinx.coroutines.flow.Flow<Location>
        get() = location.filterNotNull()

    override fun getLocationTracker(): LocationManagerImpl = this

    /** The last fix, null while there is none. */
    val lastLocation: StateFlow<Location?>
        get() = location

    /** Location updates run while the map screen is started. */
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) startUpdates()
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) manager.removeUpdates(listener)
    }

    /** [location] under its compiled name. */
    val e: StateFlow<Location?> get() = location
}
