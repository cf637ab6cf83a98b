package tormevan.app.ui.screens.locationmandatory

import actions.ActionFlowHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import java.net.URLDecoder
import location.LocationManagerImpl
import location.LocationRepository
import navigation.Navigator
import network.NetworkClient

/**
 * Asks for the device location before a ride can go on: the permission through
 * [permissionRequester], the location itself from [locationTracker]; the screen closes through
 * [navigator] once a location comes (screencontent.LocationMandatoryNavigation).
 */
class LocationMandatoryViewModel(
    savedStateHandle: SavedStateHandle,
    val translationsRepository: NetworkClient,
    val navigator: Navigator,
    val permissionPreferences: LocationRepository,
    val locationTracker: LocationManagerImpl,
) : ViewModel() {
    /** The screen's arguments: [LocationMandatoryArgs.name] is the key of the reason shown. */
    val appInfo: LocationMandatoryArgs = Moshi.Builder().build().adapter(LocationMandatoryArgs::class.java).fromJson(
        URLDecoder.decode(savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set"), "utf-8"),
    )!!

    /** Asks the rider for the location permission; its state ends with the answer. */
    val permissionRequester = ActionFlowHolder<Any?, Boolean> { permissionPreferences.requestLocationPermission() }

    /** The screen's state: the permission request's progress and answer. */
    val uiState get() = permissionRequester.state
}
