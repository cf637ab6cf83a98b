package location

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import preferences.NeverAskAgainKeys
import preferences.NeverAskAgainUpdate
import storage.withStore
import network.RiderApi
import tormevan.rider.data.app.Country

/** App data that goes with where the rider is: the countries the service knows. */
open class LocationRepository(private val api: RiderApi) {
    /** The server's country list, loaded when collected. */
    fun observeCountries(): Flow<List<Country>> = flow { emit(api.countries()) }

    private val permissionAnswers = kotlinx.coroutines.channels.Channel<Boolean>(kotlinx.coroutines.channels.Channel.CONFLATED)

    /** True while a screen waits for the rider's answer to the location permission dialog. */
    val isAskingLocationPermission = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** Asks the host to show the system permission dialog and waits for [onLocationPermissionResult]. */
    suspend fun requestLocationPermission(): Boolean {
        isAskingLocationPermission.value = true
        try {
            return permissionAnswers.receive()
        } finally {
            isAskingLocationPermission.value = false
        }
    }

    /** The host's answer to the dialog; ignored when nobody is asking. */
    fun onLocationPermissionResult(granted: Boolean) {
        if (isAskingLocationPermission.value) permissionAnswers.trySend(granted)
    }

    /** The wall-clock time in epoch milliseconds, now and then once a second. */
    fun currentTime(): Flow<Long> = flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(1000)
        }
    }

    /** Where the rider's "never ask again" answers are kept. */
    val dataStore = androidx.datastore.preferences.core.PreferenceDataStoreFactory.create()

    /** The rider's "never ask again" answers (a() is its minified name). */
    fun a(): Flow<PermissionRequestConfig> = dataStore.data.map {
        PermissionRequestConfig(it[NeverAskAgainKeys.LOCATION] ?: false, it[NeverAskAgainKeys.POST_NOTIFICATIONS] ?: false)
    }

    suspend fun setNeverAskAgainLocationPermission(value: Boolean) {
        withStore(dataStore, NeverAskAgainUpdate(value))
    }

    suspend fun setNeverAskAgainPostNotificationPermission(value: Boolean) {
        withStore(dataStore, NeverAskAgainUpdate(value, NeverAskAgainKeys.POST_NOTIFICATIONS))
    }

    /** The signed-in user as last loaded by [refresh]. */
    val user = kotlinx.coroutines.flow.MutableStateFlow<tormevan.rider.data.user.User?>(null)

    suspend fun refresh() {
        user.value = api.user()
    }

    /** The signed-in user as [refresh] last loaded them. */
    fun observe(): Flow<tormevan.rider.data.user.User?> = user

    private val storedAnswers by lazy { uiactions.ViewModelActionRunner(22, this)() as Flow<*> }

    /** The never-ask-again answers as PermissionRequestConfig, an unreadable store read as empty (the runner's case 22). */
    fun flow(): Flow<*> = storedAnswers

    /** [dataStore] under the obfuscated name the home screen's link collector reads. */
    @JvmField val a: v2.i_2 = v2.i_2.View(dataStore)
}
