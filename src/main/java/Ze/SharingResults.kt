package Ze

/** The pause state of the ride's vehicle [vehicleId] as the server answered it, left on home as VehiclePauseStateUpdatedResult. */
data class ScanCodeResult(@JvmField val vehicleId: Int, @JvmField val paused: Boolean)

/** The rider ends the ride on [vehicleId]; [photos]: its category's rides end with photos. */
data class EndRideEvent(@JvmField val vehicleId: Int, @JvmField val photos: Boolean)
