package Ve

/** What the home screen gets when a ride or booking ends: the vehicle (-1: none) and the kind of ride. */
open class EndRideResult(@JvmField val vehicleId: Int, @JvmField val rideType: String)
