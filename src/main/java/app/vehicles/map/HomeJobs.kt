package app.vehicles.map

import Ie.AddonCheckChange
import kotlinx.coroutines.CoroutineScope
import sessions.RideSession
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.data.vehicle.SelectedPaymentMethod

// The jobs and result readers HomeScreenSetupLambda starts on the sharing home. The continuation
// arguments are those of the compiled lambdas they stand for.

/** Loads the sharing home's zones and settings. */
class HomeInitJob(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.loadSharingData()
}

/** Keeps the ride session in step with the rider's ride: a new session for each answer, none without a ride. */
class HomeUpdatesJob(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        model.vehicleRepository.updates.collect { ride -> model.rideSession.set(ride?.let { RideSession(it, model.vehicleRepository) }) }
}

/** Opens the end of the ride each EndRideEvent left on home asks for. */
class HomeEventsJob(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        M6.collectInScope(model.eventLogger.resultsFor("homeRoute"), Ge.NavigationResultKey.EndRideEvent, scope) { model.openEndRide(it as Ze.EndRideEvent) }
    }
}

/** An add-on ticked or unticked on its info sheet joins or leaves those taken with the ride. */
class AddonCheckChangeLambda(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(change: Any?): Any? {
        change as AddonCheckChange
        model.selectedAddonIds.set(if (change.checked) model.selectedAddonIds.value + change.addonId else model.selectedAddonIds.value - change.addonId)
        return true
    }
}

/** The payment method picked pays the next ride. */
class PaymentMethodResultLambda(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(method: Any?): Any? {
        model.selectedPaymentMethod.value = method as SelectedPaymentMethod
        return true
    }
}

/** A cancelled reservation frees its vehicle: the selection closes and the vehicles load again. */
class ReservationCanceledLambda(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        model.clearSelectedVehicle()
        model.vehicleLoader.reload()
        return true
    }
}

/** After the more-actions sheet the vehicles load again: an action may have changed one. */
class MoreVehicleActionsLambda(private val model: SharingHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        model.vehicleLoader.reload()
        return true
    }
}
