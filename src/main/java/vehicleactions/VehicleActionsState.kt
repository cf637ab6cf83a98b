package vehicleactions

/** How the more-actions sheet's last action went: none yet, done, or failed. */
enum class VehicleActionsState { IDLE, DONE, FAILED }
