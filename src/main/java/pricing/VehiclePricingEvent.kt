package pricing

import tormevan.app.ui.screens.vehiclepricing.VehiclePricingArgs
import tormevan.rider.data.vehicle.PricingPackage
import tormevan.rider.data.vehicle.PricingSubscription
import tormevan.rider.data.vehicle.VehiclePricing

/** What the rider does on the vehicle-pricing screen. */
sealed interface VehiclePricingEvent

object ConfirmPackage : VehiclePricingEvent

class OpenSubscription(val subscriptionId: Int) : VehiclePricingEvent

object SelectFirstTab : VehiclePricingEvent

object SelectSecondTab : VehiclePricingEvent

class SelectPackage(val packageId: Int) : VehiclePricingEvent

/** The package the pricing screen hands back when it closes (-1: none). */
data class VehiclePricingResult(val selectedPackageId: Int) : app.packages.RentalPackage(selectedPackageId)

/** The pricing screen's content: still loading, the packages and subscriptions, or why it failed. */
sealed interface VehiclePricingUiState

object Loading : VehiclePricingUiState

data class PricingLoaded(
    val packages: List<PricingPackage>,
    val subscriptions: List<PricingSubscription>,
    val isRental: Boolean,
) : VehiclePricingUiState

data class PricingFailed(val message: String) : VehiclePricingUiState

/** A rental (a vehicle model over a period) rather than a shared vehicle when the args name a model. */
fun Result<VehiclePricing>.toUiState(args: VehiclePricingArgs): VehiclePricingUiState = fold(
    { PricingLoaded(it.packages, it.subscriptions, args.vehicleModelId != null) },
    { PricingFailed(it.message ?: it.toString()) },
)
