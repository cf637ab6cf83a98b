/*
 * Builds the sharing home from two view models scoped to the same back-stack entry. Its flows are
 * collected into Compose state, and `LaunchedEffect`s keyed on those values restart whenever a key
 * changes. A vehicle is selected in one of two ways, by a marker tap or a list tap. Either way the
 * code writes `selectedVehicleId` and opens the details sheet, which triggers the card load and
 * the selected-vehicle block. Markers live in a remembered map that the map collector fills and
 * the column renders as tappable text. `Observed` wraps lambdas so the selection logic can read
 * current values as `ObservableState`.
 */
@file:JvmName("SharingHomeContentKt")

package app.ui.compose

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import app.lambda.DispatchLambda
import app.ui.bindings.DispatchAction
import app.ui.flow.ScreenActionFunction
import app.vehicles.map.HomeScreenSetupLambda
import app.vehicles.map.HomeStateLambda
import app.vehicles.map.MapMarker
import app.vehicles.map.VehicleMapCollector
import app.vehicles.map.VehicleMarkerTag
import app.vehicles.map.VehicleSelectionLambda
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import common.localized
import home.SharingHomeState
import home.VehicleCard
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import navigation.LocalTranslations
import state.ObservableState
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.app.ui.screens.home.sharing.VehicleCardViewModel
import tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsArgs
import tormevan.app.ui.screens.reservation.ReservationArgs
import tormevan.app.ui.screens.startride.StartRideArgs
import tormevan.rider.data.vehicle.Vehicle

/**
 * The sharing home's own part under the common home rows, on the home entry's [SharingHomeViewModel]: the
 * rider's ride card, the map's vehicle markers, the vehicles (while none is selected and the ride is not paused),
 * the selected vehicle with its card (details, reserve, start a ride, more actions), the ride with its pause and
 * end, the scan, and the location settings.
 */
@Composable
fun SharingHomeContent(backStackEntry: Any?) {
    // The parameter is untyped, but it must be a `NavBackStackEntry`; any other value throws here.
    // Both view models below share this entry's scope.
    val entry = backStackEntry as NavBackStackEntry
    val model = hiltViewModel<SharingHomeViewModel>(entry)
    val cardModel = hiltViewModel<VehicleCardViewModel>(entry)
    val translations = LocalTranslations.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cards by model.vehicleCards.collectAsState()
    val selectedId by model.selectedVehicleId.collectAsState()
    val selected by model.selectedVehicle.collectAsState()
    val detailsShown by model.detailsSheetVisible.collectAsState()
    val card by cardModel.resultState().collectAsState()
    // The loaded card counts only if it belongs to the current selection. A card still held for a
    // previous vehicle is therefore not shown under a new one.
    val details = (card as? Vehicle)?.takeIf { it.id == selectedId }
    val vehicles by model.vehicles.collectAsState()
    val map = remember { GoogleMap() }
    // Marker-to-vehicle pairs written by the collector callbacks. Each write replaces the whole
    // map, which makes the marker rows recompose.
    val markers = remember { mutableStateOf(emptyMap<MapMarker, Vehicle>()) }
    val lifecycle = locals.AndroidLocals.LIFECYCLE_OWNER.current.lifecycle
    // A 24×24 bitmap filled with one colour, built once and handed to the collector as the shared
    // marker icon.
    val sharedIcon = remember { BitmapDescriptorFactory.fromBitmap(Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.parseColor("#00A86B")) }) }
    val home by model.homeState.collectAsState()
    val loading by model.isLoading.collectAsState()
    val event by model.eventFlow.collectAsState(null)
    // The result an end-ride screen leaves under this key. The effect keyed on it reruns each time
    // it changes, including at first composition with null.
    val endRide by entry.savedStateHandle.getStateFlow<Any?>("EndRideNavigationResult", null).collectAsState()
    // Keyed on the model, so the flow is built only once per view model. Updates with no user are
    // dropped, and each user is turned into a ride card.
    val rideCards = remember(model) {
        model.userRepository.updates().mapNotNull { it.user }.map { HomeStateLambda(0, null).invoke(it, null, false, null, null) }
    }
    val rideCard by rideCards.collectAsState(null)
    val ride = (home as SharingHomeState?)?.ride
    // False when there is no ride. Otherwise true if any of the ride's vehicles is paused.
    val paused = ride?.vehicles.orEmpty().any { it.isPaused }
    // Starts true and is afterwards driven only by the selection logic's callback below.
    var listShown by remember { mutableStateOf(true) }
    val settingsLauncher = A.e_2.r(g.f_2(), ScreenActionFunction(13, model, context), androidx.compose.runtime.currentComposer, 0)

    val homeModel = hiltViewModel<tormevan.app.ui.screens.home.HomeViewModel>(entry)
    // Tells the home whether it may offer the other modes: only while no ride is under way.
    LaunchedEffect(ride == null) { Ze.HomeBooleanConsumer(homeModel, 0).invoke(ride == null) }
    // The home's setup: its jobs, and the results other screens leave on home (a scanned code, a started ride, ...).
    LaunchedEffect(entry) { HomeScreenSetupLambda(model, null).invoke(Od.E_2.of(this), null) }
    LaunchedEffect(endRide) { DispatchAction(22, model, entry).invoke() }
    // A null selection loads nothing. The load runs in the card model's own scope, so it is not
    // cancelled when the selection changes.
    LaunchedEffect(selectedId) { (selectedId as Int?)?.let { cardModel.loadVehicleCard(cardModel.viewModelScope, it, false) } }
    // The vehicles as markers on the home's map; a tap on one selects its vehicle.
    LaunchedEffect(vehicles, selected) {
        // The marker's tag must be a `VehicleMarkerTag`, or the cast throws. Returning true marks
        // the tap as handled, so the map's default marker behaviour does not run.
        map.setOnMarkerClickListener { marker -> model.selectedVehicleId.value = (marker.tag as VehicleMarkerTag).vehicleId; model.detailsSheetVisible.set(true); true }
        // `collect()` suspends for as long as the effect lives. A change to `vehicles` or
        // `selected` cancels it and starts a new collector with the new inputs.
        VehicleMapCollector(
            false, sharedIcon, true, vehicles, true, "00A86B", lifecycle, { markers.value }, { model.locationTracker.location.value },
            { markers.value = it }, emptyList(), selected, context, 12f, 20f, map,
        ) { marker, vehicle -> markers.value += marker to vehicle }.collect()
    }
    LaunchedEffect(selected, paused) {
        val onChanged = object : functions.Consumer1 {
            // Records the list visibility the selection logic decides and hands the same value
            // back.
            override fun invoke(shown: Any?): Any? = (shown as Boolean).also { listShown = it }
        }
        // `paused` is captured as it was at launch; this effect is keyed on it, so a change
        // restarts with the new value. The selected vehicle, by contrast, is read afresh on each
        // access.
        VehicleSelectionLambda(onChanged, Observed { model.selectedVehicle.value }, Observed { paused }, null).invoke(Od.E_2.of(this), null)
    }

    Column(Modifier.testTag("sharing")) {
        if (loading) Text(localized(translations, "loading"))
        rideCard?.let { card ->
            Text(localized(translations, card.javaClass.simpleName), Modifier.clickable { DispatchLambda(model, scope, context, 18).invoke(card) }.testTag("sharing.rideCard"))
        }
        // Only visible markers get a row, and a tap on a row goes through the same map tap as
        // touching the marker.
        markers.value.filterKeys { it.isVisible }.forEach { (marker, vehicle) ->
            Text("${localized(translations, "sharing.marker")} #${vehicle.id}", Modifier.clickable { map.tap(marker) }.testTag("sharing.marker.${vehicle.id}"))
        }
        if (listShown) {
            (cards as List<*>?).orEmpty().filterIsInstance<VehicleCard>().forEach { card ->
                Text(
                    "${card.vehicle.category} #${card.vehicle.id}",
                    Modifier.clickable { model.selectedVehicleId.value = card.vehicle.id; model.detailsSheetVisible.set(true) }.testTag("sharing.vehicle.${card.vehicle.id}"),
                )
            }
        }
        // Shown only while both a vehicle is selected and the details sheet is open.
        selected?.takeIf { detailsShown }?.let { vehicle ->
            Text("${localized(translations, "sharing.selected")}: ${vehicle.category} #${vehicle.id}", Modifier.testTag("sharing.selected"))
            details?.let { Text("${it.area.id} ${it.coordinates.latitude}, ${it.coordinates.longitude}", Modifier.testTag("sharing.details")) }
            Text(localized(translations, "sharing.reserve"), Modifier.clickable { cardModel.openReservation(ReservationArgs(vehicle.id, vehicle.category, "${vehicle.id}")) }.testTag("sharing.reserve"))
            Text(
                localized(translations, "sharing.startRide"),
                Modifier.clickable { model.startingRide.set(true); cardModel.openStartRide(StartRideArgs(vehicle.id)) }.testTag("sharing.startRide"),
            )
            Text(localized(translations, "sharing.moreActions"), Modifier.clickable { cardModel.openMoreActions(MoreVehicleActionsArgs(vehicle.id)) }.testTag("sharing.moreActions"))
            Text(localized(translations, "sharing.clearSelection"), Modifier.clickable { model.clearSelectedVehicle() }.testTag("sharing.clearSelection"))
        }
        ride?.let { Text("${localized(translations, "sharing.ride")}: ${it.vehicles.map { v -> v.id }}", Modifier.testTag("sharing.ride")) }
        // Only the ride's first vehicle gets pause and end. The pause label's key also serves as
        // its test tag.
        ride?.vehicles?.firstOrNull()?.let { vehicle ->
            val pause = if (vehicle.isPaused) "sharing.resume" else "sharing.pause"
            Text(localized(translations, pause), Modifier.clickable { model.setPaused(vehicle.id, !vehicle.isPaused) }.testTag(pause))
            Text(
                localized(translations, "end.ride"),
                Modifier.clickable { model.openEndRide(Ze.EndRideEvent(vehicle.id, vehicle.categoryId in model.categoryIds.value)) }.testTag("sharing.endRide"),
            )
        }
        // Scanning picks a vehicle: offered only while the selection may change (not during a one-vehicle ride).
        if (model.canChangeSelection(false)) {
            Text(
                localized(translations, "sharing.scan"),
                Modifier.clickable {
                    val args = tormevan.app.ui.screens.codescan.ScanCodeArgs(isFromScanButton = true)
                    // The scan screen is reached through the model's navigator, with
                    // `isFromScanButton` set in its route arguments.
                    model.navigator.navigate(navigation.NavigationCommand(navigation.routeWithArgs("scanCodeRoute/{argumentPlaceholder}", args), null, null))
                }.testTag("sharing.scan"),
            )
        }
        Text(
            localized(translations, "sharing.locationSettings"),
            Modifier.clickable { settingsLauncher.launch(ScreenComposablesKt3.createAppSettingsIntent(context)) }.testTag("sharing.locationSettings"),
        )
        // The latest event is shown by its class name, used as a translation key. It stays null
        // until the flow emits.
        event?.let { Text(localized(translations, it.javaClass.simpleName), Modifier.testTag("sharing.location")) }
    }
}

/** A state read through [read], as the first commit's effects take their inputs. */
private class Observed<T>(private val read: () -> T) : ObservableState<T> {
    /**
     * Calls `read` on every access, so no value is ever cached.
     */
    override val value: T get() = read()
}
