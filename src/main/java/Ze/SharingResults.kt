package Ze

/** The pause state of the ride's vehicle [vehicleId] as the server answered it, left on home as VehiclePauseStateUpdatedResult. */
data class ScanCodeResult(@JvmField val vehicleId: Int, @JvmField val paused: Boolean)

/** The rider ends the ride on [vehicleId]; [damageReporting]: its category reports damage on the way. */
data class EndRideEvent(@JvmField val vehicleId: Int, @JvmField val damageReporting: Boolean)
