package results

/** The end-ride result (Ve.EndRideResult) under the name the cancel-booking handler posts it. */
class NavigationResult(vehicleId: Int, rideType: String) : Ve.EndRideResult(vehicleId, rideType)
