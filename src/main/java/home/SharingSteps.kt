package home

import android.app.PendingIntent
import android.os.SystemClock
import android.util.Log
import java.time.Instant
import kotlinx.coroutines.delay
import loading.LoadState
import loading.Loader
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle
import tormevan.rider.database.zone.ZoneEntity

// The sharing home's steps and combiners, as SharingHomeViewModel hands them to its loaders, flows
// and request runner. The (kind or arity, continuation) constructor arguments are those of the
// compiled lambdas they stand for.

/** What the sharing home shows around the map. */
data class SharingHomeState(val settings: Any?, val ride: RideResponse?, val isPanelExpanded: Boolean, val selectedMarker: Any?)

/** The settings repeat only when they change as a whole. */
object SettingsSelector : (Any?) -> Any? {
    override fun invoke(settings: Any?): Any? = settings
}

/** The home state once its inputs are known: a finished load, as the home's state flow takes it. */
class HomeStateCombiner(@Suppress("UNUSED_PARAMETER") variant: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, RideResponse?, Boolean, Any?) -> LoadState<SharingHomeState> {
    override suspend fun invoke(settings: Any?, ride: RideResponse?, expanded: Boolean, marker: Any?) =
        LoadState.Loaded(SharingHomeState(settings, ride, expanded, marker))
}

/** Loads what the sharing home needs besides vehicles: the app settings. */
class LoadSharingData(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend () -> Any {
    override suspend fun invoke(): Any = model.settingsRepository.load()
}

class OnSharingDataLoaded(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any) -> Unit {
    override suspend fun invoke(settings: Any) {
        Log.d("SharingHome", "sharing data loaded: $settings")
    }
}

class OnSharingDataFailed(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        Log.w("SharingHome", "sharing data failed", error)
    }
}

/** The vehicles near where the rider is (anywhere while the location is unknown). */
class FetchVehicles(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend () -> List<Vehicle> {
    override suspend fun invoke() = model.vehicleRepository.vehicles(model.locationTracker.location.value)
}

class OnVehiclesRefresh(
    private val model: SharingHomeViewModel,
    @Suppress("UNUSED_PARAMETER") loader: Loader,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isRefreshing.value = true
    }
}

class OnVehiclesLoaded(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(vehicles: Any?) {
        model.isRefreshing.value = false
        model.nearbyIds.value = (vehicles as? List<*>).orEmpty().filterIsInstance<Vehicle>().map { it.id }
    }
}

/** The selected vehicle's details; none while nothing is selected. */
class FetchVehicleDetails(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend () -> Vehicle? {
    override suspend fun invoke(): Vehicle? {
        val id = model.selectedVehicleId.value as Int? ?: return null
        return model.vehicleRepository.vehicle(id, model.locationTracker.location.value)
    }
}

class OnVehicleDetailsLoaded(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(details: Any?) {
        model.lastVehicle = details as? Vehicle
    }
}

class OnRideStartRefresh(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isBooking.value = true
    }
}

class OnRideStarted(
    private val model: SharingHomeViewModel,
    private val vehicleIds: List<Int>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(ride: Any?) {
        model.isBooking.value = false
        if (ride is RideResponse) model.selectedVehicleIds.value = vehicleIds
    }
}

/** The vehicles of each category shown, with the wanted count. */
class TripleTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, List<String>, Int) -> Triple<Any?, List<String>, Int> {
    override suspend fun invoke(vehicles: Any?, types: List<String>, count: Int) = Triple(vehicles, types, count)
}

/** The zones open at [now] of the zone type filtered for (all types while no filter is set). */
class ZoneFilterTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, Any?, Any?) -> List<ZoneEntity> {
    override suspend fun invoke(zones: Any?, filter: Any?, now: Any?): List<ZoneEntity> =
        (zones as List<*>).filterIsInstance<ZoneEntity>().filter { filter == null || it.type == filter }.filter { zone ->
            val second = ZoneEntity.secondOfWeek(zone.timezone, now as Instant)
            zone.workHours.isEmpty() || zone.workHours.any { it[0] <= second && second < it[1] }
        }
}

/** Waits until the elapsed-realtime [deadline] a zone opens or closes, then passes it on. */
class RefreshTimerTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Long) -> Long {
    override suspend fun invoke(deadline: Long): Long {
        delay(deadline - SystemClock.elapsedRealtime())
        return deadline
    }
}

/** A passed deadline becomes a tick (its time), which re-emits the zones. */
class RefreshTickTransform(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Long) -> Long? {
    override suspend fun invoke(deadline: Long): Long? = deadline.takeIf { it != Long.MAX_VALUE }
}

/** The zones on the sharing map, with the vehicle types and the vehicles they are shown for. */
data class SharingMapZones(val zones: List<ZoneEntity>, val types: List<String>, val selectedVehicleIds: List<Int>, val selected: Any?)

class ZonesTransform(@Suppress("UNUSED_PARAMETER") model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, List<String>, Any?, List<Int>, Any?) -> SharingMapZones {
    override suspend fun invoke(zones: Any?, types: List<String>, vehicles: Any?, selectedIds: List<Int>, selected: Any?) =
        SharingMapZones((zones as List<*>).filterIsInstance<ZoneEntity>(), types, selectedIds, selected)
}

sealed interface LocationEvent

data class ResolveLocationSettings(val resolution: PendingIntent) : LocationEvent

object LocationAvailable : LocationEvent

object LocationUnavailable : LocationEvent

/** A vehicle card and whether its vehicle is among those selected. */
data class VehicleCard(val vehicle: Vehicle, val selected: Boolean)

/** Cards of the vehicles of the chosen types (all types while none is chosen). */
class VehicleCardsTransform(@Suppress("UNUSED_PARAMETER") model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?, List<String>, List<Int>, Int, Boolean) -> List<VehicleCard> {
    override suspend fun invoke(vehicles: Any?, types: List<String>, selectedIds: List<Int>, count: Int, multi: Boolean) =
        (vehicles as List<*>).filterIsInstance<Vehicle>()
            .filter { types.isEmpty() || it.category in types }
            .map { VehicleCard(it, it.id in selectedIds) }
}
