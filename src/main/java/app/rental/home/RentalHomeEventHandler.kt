/*
 * Turns rental home screen input into backend requests or navigation, reading the view model's
 * current values at the moment each input arrives. A RentalHomeEventHandler instance is a single
 * function object, and its kind picks one of two paths. Vehicle sheet events either run a request
 * or navigate. Requests go through the view model's requestRunner with start, request, success and
 * finish callbacks, and navigation goes through viewModel.navigator. Location clicks build a list
 * of zones, serialize it into a route argument and open the location picker.
 */
package app.rental.home

import Af.ReportDamageOption
import Gg.RequestBlock
import M6.addonInfoDestination
import M6.paymentMethodDestination
import M6.reportDamageDestination
import M6.vehiclePricingDestination
import M6.walletDestination
import R2.optionsOf
import Sd.buildCalendarRoute
import androidx.lifecycle.viewModelScope
import androidx.navigation.navOptions
import com.squareup.moshi.Moshi
import java.net.URLEncoder
import kotlinx.coroutines.launch
import o1.IndexedComparator
import q0.FunctionAdapter
import tormevan.app.ui.screens.addoninfo.AddonInfoArgs
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel
import tormevan.app.ui.screens.paymentmethod.PaymentMethodArgs
import tormevan.app.ui.screens.rentalcalendar.CalendarDialogArgs
import tormevan.app.ui.screens.rentalselectlocation.Location
import tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationArgs
import tormevan.app.ui.screens.reportdamage.ReportDamageArgs
import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.app.ui.screens.wallet.WalletArgs
import ug.CallbackEvent
import ug.RouteEvent

class RentalHomeEventHandler(val kind: Int, private val viewModel: RentalHomeViewModel) : (Any?) -> Any {
    /**
     * The event is tested against each action type in turn, and only the first match is handled.
     * An event of any other type reaches the final return and has no effect.
     */
    private fun onVehicleSheetUiEvent(action: RentalVehicleSheetUiEvent) {
        val periodState = viewModel.rentalPeriod
        val zonesState = viewModel.selectedZones
        if (action is ConfirmRideAction) {
            // Zones, period and package id are read now, so the request uses the selection as it
            // stands when the event arrives.
            val zones = zonesState.value
            val period = periodState.value
            val packageId = viewModel.selectedPackageId
            viewModel.requestRunner.execute(
                viewModel.viewModelScope,
                ConfirmRideStart(viewModel),
                ConfirmRideRequest(viewModel, zones, period, packageId),
                ConfirmRideSuccess(viewModel),
                onFinish = RequestFinishedCallback(viewModel, 4)
            )
            return
        }
        // While activeRequests is nonzero, the cancel, end, lock, navigate, pricing and add-on
        // actions return early. The confirm, start, return-time, damage and payment-method actions
        // skip this check.
        val activeRequests = viewModel.activeRequests
        val navigator = viewModel.navigator
        if (action is CancelBookingAction) {
            if (activeRequests.value != 0) {
                return
            }
            // launchSingleTop stops repeated taps from stacking a second copy of the route when it
            // is already on top.
            navigator.navigate(RouteEvent("cancelBookingRoute", navOptions { launchSingleTop = true }, null))
            return
        }
        val rentalState = viewModel.currentRental
        val locationService = viewModel.locationService
        if (action is EndRentalAction) {
            if (activeRequests.value != 0) {
                return
            }
            val location = locationService.location.value
            val rental = rentalState.value
            // Without a current rental the end action does nothing.
            if (rental != null) {
                viewModel.requestRunner.execute(
                    viewModel.viewModelScope,
                    EndRentalStart(viewModel),
                    EndRentalRequest(viewModel, rental, location),
                    EndRentalSuccess(viewModel),
                    onFinish = RequestFinishedCallback(viewModel, 3)
                )
                return
            }
            return
        }
        if (action is LockVehicleAction) {
            if (activeRequests.value != 0) {
                return
            }
            val vehicle = viewModel.selectedVehicle.value
            // No request is sent when no vehicle is selected or the selected vehicle is
            // unavailable.
            if (vehicle == null) {
                return
            }
            if (!vehicle.isAvailable) {
                return
            }
            val vehicleId = vehicle.id
            // The action toggles the lock: a locked vehicle gets an unlock request and an unlocked
            // one gets a lock request.
            if (vehicle.isLocked) {
                viewModel.requestRunner.execute(
                    viewModel.viewModelScope,
                    UnlockVehicleStart(viewModel),
                    UnlockVehicleRequest(viewModel, vehicleId),
                    UnlockVehicleSuccess(viewModel),
                    onFinish = RequestFinishedCallback(viewModel, 7)
                )
                return
            } else {
                viewModel.requestRunner.execute(
                    viewModel.viewModelScope,
                    LockVehicleStart(viewModel),
                    LockVehicleRequest(viewModel, vehicleId),
                    LockVehicleSuccess(viewModel),
                    onFinish = RequestFinishedCallback(viewModel, 5)
                )
                return
            }
        }
        if (action is NavigateAction) {
            if (activeRequests.value != 0) {
                return
            }
            navigator.navigate(CallbackEvent(NavigationCallback(viewModel, 1)))
            return
        }
        if (action is StartRentalAction) {
            val location = locationService.location.value
            // The payment method id is read once and given to both the request and the success
            // callback, so both see the same id. It is null when no method is selected.
            val paymentMethodId = viewModel.selectedPaymentMethod.value?.id
            val scope = viewModel.viewModelScope
            val onStart = StartRentalBegin(viewModel)
            val request = StartRentalRequest(viewModel, location, paymentMethodId)
            val onSuccess = StartRentalSuccess(viewModel, paymentMethodId)
            val onFailure = StartRentalFailure(viewModel)
            val onFinish = RequestFinishedCallback(viewModel, 2)
            // Unlike the other requests, this one is launched directly with a failure callback.
            // Its completion handler runs through invokeOnCompletion once the job ends, whether
            // normally, by failure or by cancellation.
            val runner = viewModel.requestRunner
            // Runs the request on the view model scope and reports completion to onFinish
            scope.launch(block = RequestBlock(request, onSuccess, onFailure, runner, onStart))
                .invokeOnCompletion(FunctionAdapter(onFinish, 4))
            return
        }
        if (action is ViewPricingAction) {
            if (activeRequests.value != 0) {
                return
            }
            val rental = rentalState.value
            // The model comes from the current rental when one exists, and otherwise from
            // rentVehicleModel.
            val vehicleModel = rental?.vehicleModel ?: viewModel.rentVehicleModel.value
            // Only a model that supports packages gets the full args with zones, period, package
            // id and the true flag.
            if (vehicleModel != null && vehicleModel.supportsPackages) {
                val zones = zonesState.value
                val period = periodState.value
                val vehicleModelId = vehicleModel.id
                val pickupZoneId = zones?.startZoneId
                val returnZoneId = zones?.endZoneId
                val start = period.start
                val packageId = viewModel.selectedPackageId
                val end = period.end
                navigator.navigate(
                    vehiclePricingDestination(
                        VehiclePricingArgs(null, vehicleModelId, pickupZoneId, returnZoneId, start, end, true, packageId)
                    )
                )
                return
            }
            // Any other model, or no model at all, gets only the model id. For example, with no
            // rental and no rentVehicleModel the screen opens with vehicleModelId null.
            navigator.navigate(vehiclePricingDestination(VehiclePricingArgs(vehicleModelId = vehicleModel?.id)))
            return
        }
        if (action is ChangeReturnTimeAction) {
            val rental = rentalState.value
            // The calendar dialog opens with the rental's own start, end and time zone. With no
            // rental, nothing happens.
            if (rental != null) {
                val timeZone = rental.timeZone
                val startTime = rental.startTime
                val endTime = rental.endTime
                navigator.navigate(buildCalendarRoute(CalendarDialogArgs(startTime, endTime, timeZone)))
                return
            }
            return
        }
        if (action is ReportDamageAction) {
            val rental = rentalState.value
            // The damage report is tied to the current rental's id and uses the DEFAULT option.
            if (rental != null) {
                navigator.navigate(
                    reportDamageDestination(ReportDamageArgs(rental.id), optionsOf(ReportDamageOption.DEFAULT))
                )
                return
            }
            return
        }
        if (action is ViewAddonAction) {
            if (activeRequests.value != 0) {
                return
            }
            val rental = rentalState.value
            // first throws if addonId is not in addons. The !! below throws when neither the
            // rental nor rentVehicleModel supplies a model.
            val addon = viewModel.addons.value.first { it.id == action.addonId }
            val isSelected = viewModel.selectedAddonIds.value.contains(action.addonId)
            val vehicleModel = rental?.vehicleModel ?: viewModel.rentVehicleModel.value
            val vehicleModelId = vehicleModel!!.id
            // Add-ons can only be changed before the rental is booked or running
            val isEditable = rental?.status != "RIDE" && rental?.status != "BOOKED"
            // The last argument is the inverse of isEditable. With no rental, or a status other
            // than RIDE or BOOKED, it is false; with status BOOKED it is true.
            navigator.navigate(addonInfoDestination(AddonInfoArgs(addon, isSelected, vehicleModelId, !isEditable)))
            return
        }
        if (action is ViewPaymentMethodsAction) {
            val paymentMethod = viewModel.selectedPaymentMethod.value
            if (paymentMethod != null) {
                // Only the OPEN_WALLET and OPEN_PAYMENT_METHOD types navigate, both with "RENTAL"
                // as argument. Any other type, or no selected method, does nothing.
                val type = paymentMethod.type
                if (type == "OPEN_WALLET") {
                    navigator.navigate(walletDestination(WalletArgs("RENTAL")))
                } else if (type == "OPEN_PAYMENT_METHOD") {
                    navigator.navigate(paymentMethodDestination(PaymentMethodArgs("RENTAL", null, true)))
                }
                return
            } else {
                return
            }
        }
        return
    }

    /**
     * Opens the location picker in pickup or return mode, depending on isPickup. Clicks are
     * ignored while isLoading is true.
     */
    private fun onLocationClick(isPickup: Boolean) {
        if (viewModel.isLoading.value) {
            return
        }

        // Only ParkZone zones that have a badge are offered, which is what the badge!! below
        // relies on.
        var zones = viewModel.zones.value
            .filter { it.type == "ParkZone" && it.badge != null }
            .sortedWith(IndexedComparator(18))
        // Return locations are limited to the return zones of the selected pickup zone
        if (!isPickup) {
            val selectedZones = viewModel.selectedZones.value
            if (selectedZones != null) {
                // The pickup zone must be among the filtered zones or first throws. Without a
                // selected pair, the return list stays the full filtered list.
                val pickupZone = zones.first { it.id == selectedZones.startZoneId }
                zones = zones.filter { pickupZone.returnZoneIds.contains(it.id) }
            }
        }
        val locations = zones.map { Location(it.id, it.badge!!.label) }
        val args = RentSelectLocationArgs(isPickup, locations)
        val json = Moshi.Builder().build().adapter(RentSelectLocationArgs::class.java).toJson(args)
        // % and + are escaped before URL encoding, so they end up encoded twice: a + in the JSON
        // becomes %2B and then %252B, and a % becomes %2525.
        val route = "rentSelectLocationRoute/{argumentPlaceholder}".replace(
            "{argumentPlaceholder}",
            URLEncoder.encode(json.replace("%", "%25").replace("+", "%2B"), "utf-8")
        )
        viewModel.navigator.navigate(RouteEvent(route, navOptions { launchSingleTop = true }, null))
    }

    /**
     * Kind 0 expects a RentalVehicleSheetUiEvent and every other kind expects a Boolean; any other
     * argument type fails the cast. Both paths return Unit.
     */
    override fun invoke(`object`: Any?): Any {
        when (kind) {
            0 -> {
                onVehicleSheetUiEvent(`object` as RentalVehicleSheetUiEvent)
                return Unit
            }

            else -> {
                onLocationClick(`object` as Boolean)
                return Unit
            }
        }
    }
}
