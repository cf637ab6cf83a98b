package app.ui.ride

import app.ui.flow.PaymentFlowViewModel

/** A ride's reference while it is active. */
class RideInfo(@JvmField val reference: String?)

/** A ride in progress. */
class ActiveRideStatus(@JvmField val info: RideInfo)

class RideState(@JvmField val status: Any?)

/** The payment flow of a ride (its payment sheet knows the ride's reference). */
abstract class RideViewModel : PaymentFlowViewModel() {
    abstract val rideState: RideState
}
