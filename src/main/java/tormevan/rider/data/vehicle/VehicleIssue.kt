package tormevan.rider.data.vehicle

/** An issue a rider can report on a vehicle. */
data class VehicleIssue(@JvmField val id: Int, @JvmField val title: String)
