@file:JvmName("TaxiHomeContentKt")

package app.ui.compose

import android.os.SystemClock
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.rental.home.BookingSummaryBuilder
import app.rental.home.MapEventCoroutine
import app.taxi.home.TaxiBookingSummary
import app.taxi.home.TaxiCountdownTimer
import app.taxi.home.TaxiSearch
import app.ui.bindings.DispatchAction
import com.google.android.gms.maps.CameraUpdateFactory
import common.localized
import countdown.CountDownState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.LocalTranslations
import ridemessage.StandardRideMessage
import ridemessage.TextRideMessage
import support.ui.SupportActionLambda
import taxi.RideState
import navigation.NavigationCommand
import navigation.routeWithArgs
import taxidata.TripStage
import app.ui.compose2.TaxiDriverSheet
import androidx.compose.runtime.currentComposer
import taximap.ActiveRideState
import taximap.ClassSelectionState
import taximap.MapRide
import taxioptions.ToggleOption
import tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel
import uiactions.ViewModelActionRunner

/**
 * The taxi home's own part under the home's common rows: the ride being put together (places, classes
 * with the one chosen, the booking summary), the search for a taxi and the ride's countdown, the taxi
 * map (camera and markers) as text, and the rider's taxi actions, each through the first commit's
 * action objects.
 */
@Composable
fun TaxiHomeContent(backStackEntry: Any?) {
    val model = hiltViewModel<TaxiHomeViewModel>(backStackEntry as NavBackStackEntry)
    val t = LocalTranslations.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val flow = model.taxiFlowController
    val state by model.rideState.collectAsState()
    val places by flow.places.collectAsState()
    val classes by flow.classes.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val selected by (model.taxiNavigationController.selectedState as StateFlow<Any?>).collectAsState()
    val search by model.rideSearchState.combinedState.collectAsState(null)
    val session by model.rideSession.collectAsState()
    val deadline by session.deadline.collectAsState()
    val message by model.rideMessage.collectAsState()
    val drivers by model.driverLocations.collectAsState()
    val loading by model.isLoading.collectAsState()
    val map = remember { S6.g_2() }
    // Where the camera was, kept in home's saved values: the map made anew when home comes back looks there again.
    val camera = rememberSaveable(key = "taxi.camera") { mutableStateOf(map.cameraPosition) }
    remember(map) { map.moveCamera(CameraUpdateFactory.newLatLngZoom(camera.value.target, camera.value.zoom)) }
    // The location settings that centering on the rider asks to switch on (DispatchingCollector 25 launches their sender).
    val settingsLauncher = A.e_2.r(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult(), androidx.compose.runtime.currentComposer, 0)
    LaunchedEffect(model) { model.navigationEventsFlow.collect(unnamed.DispatchingCollector(25, settingsLauncher)) }
    // The view model's camera updates move the taxi map (the rental home's MapEventCoroutine applies them).
    LaunchedEffect(model) {
        model.cameraEventsFlow.collect { MapEventCoroutine(map, context, null).invoke(it, null); camera.value = map.cameraPosition }
    }
    Text(localized(t, "taxi.state") + ": " + state.javaClass.simpleName, Modifier.testTag("taxi.state"))
    if (loading) Text(localized(t, "close.button"), Modifier.clickable { ViewModelActionRunner(8, model).runAction() }.testTag("taxi.loading.close"))
    places.orEmpty().forEachIndexed { i, p -> Text(p.place.title, Modifier.testTag("taxi.place$i")) }
    val onSelect: (Any?) -> Unit = { model.taxiNavigationController.selectedState.value = it }
    val ride = state as? RideState
    // A taxi that took the ride: the first commit's driver sheet (status, driver, route, fare, its actions) instead of the classes.
    val found by flow.ride.collectAsState()
    if (ride != null && ride.stage != TripStage.RideRequested) {
        TaxiDriverSheet(t, null, ride.ride.id, found, localized(t, "taxi.status.${ride.stage}"), found?.driver, ride.places, null, currentComposer as H0.m_2, 0, 0x80)
    } else classes?.classes.orEmpty().forEach { c ->
        val line = "${c.name} ${c.price} ${c.markerLabel.orEmpty()}"
        Text(if (c.id == selected) "> $line" else line, Modifier.clickable { DispatchAction(26, onSelect, c).invoke() }.testTag("taxi.class${c.id}"))
    }
    val summary = BookingSummaryBuilder(1, null).invoke(classes, places, selected != null, selected, null, null) as TaxiBookingSummary?
    if (summary != null && ride == null) {
        val chosen = summary.classes.firstOrNull { it.id == summary.selected }?.name ?: "-"
        Text("${summary.places.size} / $chosen / ${summary.scheduleText ?: summary.scheduledLabel ?: ""}", Modifier.testTag("taxi.summary"))
        if (selected != null && search == null) Text(localized(t, "taxi.order"), Modifier.clickable { model.orderRide() }.testTag("taxi.order"))
        val schedule = classes?.schedule
        if (selected != null && schedule != null) {
            val pattern = "taxiCalendarRoute/{argumentPlaceholder}"
            Text(localized(t, "taxi.schedule"), Modifier.clickable { model.navController.navigate(NavigationCommand(routeWithArgs(pattern, schedule), null, pattern)) }.testTag("taxi.schedule"))
        }
    }
    // The selected class's label at the destination and the ride's pickup, as map markers.
    val destination = places?.lastOrNull()?.place
    DisposableEffect(Triple(classes, selected, destination)) {
        if (classes == null || destination == null) onDispose {}
        else SupportActionLambda(ClassSelectionState(classes!!.classes, selected as Int?), context, map, destination, 12).invoke(this)
    }
    DisposableEffect(ride?.ride) {
        if (ride == null) onDispose {}
        else SupportActionLambda(map, context, ActiveRideState(MapRide(ride.ride.pickup.place, null)), mutableStateOf<Any?>(null), 13).invoke(this)
    }
    val homeModel = hiltViewModel<tormevan.app.ui.screens.home.HomeViewModel>(backStackEntry)
    // Tells the home whether it may offer the other modes: only while no ride is searched for or under way.
    LaunchedEffect(ride == null && search == null) { Ze.HomeBooleanConsumer(homeModel, 1).invoke(ride == null && search == null) }
    Text("${camera.value.target.latitude}, ${camera.value.target.longitude} (${map.markers.size})", Modifier.testTag("taxi.map"))
    if (drivers.isNotEmpty()) Text(drivers.joinToString { it.name }, Modifier.testTag("taxi.drivers"))
    val running = search as TaxiSearch?
    if (running != null) {
        // Seconds since the search started, counted up by TaxiCountdownTimer.
        val searchTime = remember(running) { mutableStateOf(TimeFormatting.formatSeconds(running.since.secondsPassed)) }
        DisposableEffect(running) {
            val timer = TaxiCountdownTimer(searchTime as H0.g0_2<Any?>, running.since.secondsPassed).start()
            onDispose { timer.cancel() }
        }
        Text(searchTime.value, Modifier.testTag("taxi.search"))
        val waiting = running.since.secondsPassed + ((SystemClock.elapsedRealtime() - running.since.elapsedRealtimeWhenCreated) / 1000).toInt()
        RiderScreenHelpers.LookingForTaxiScreen(t, {}, waiting, running.rideId)
    }
    // The ride's countdown (SupportActionLambda 11 runs a CountDownTicker while its effect holds).
    val countDown = remember(deadline) { CountDownState() }
    DisposableEffect(deadline) {
        val seconds = mutableIntStateOf(deadline?.let { ((it - SystemClock.elapsedRealtime()) / 1000).toInt() } ?: 0)
        SupportActionLambda(seconds, countDown, t, mutableStateOf(false), 11).invoke(this)
    }
    if (countDown.text.value.isNotEmpty()) Text(countDown.text.value, Modifier.testTag("taxi.countdown"))
    when (val m = message) {
        is TextRideMessage -> Text(m.text, Modifier.testTag("taxi.message"))
        StandardRideMessage -> Text(localized(t, "taxi.driver.arrived"), Modifier.testTag("taxi.message"))
        else -> Unit
    }
    if (ride == null) Text(localized(t, "taxi.where.to"), Modifier.clickable { DispatchAction(28, model, Od.E_2.of(scope)).invoke() }.testTag("taxi.whereTo"))
    if (classes != null) {
        Text(localized(t, "taxi.route"), Modifier.clickable { DispatchAction(27, model, ToggleOption(0, "route", true)).invoke() }.testTag("taxi.route"))
    }
    // Without the location permission the home's location request asks for it (ScreenContent's LocationRequestEffect).
    val located = context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED
    Text(localized(t, "taxi.center.user"), Modifier.clickable {
        if (located) scope.launch { model.sendPendingIntent() } else homeModel.locationRequests.request(app.data.location.LocationRequest())
    }.testTag("taxi.center"))
}
