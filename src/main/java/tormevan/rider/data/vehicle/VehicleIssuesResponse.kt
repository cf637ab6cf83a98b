package tormevan.rider.data.vehicle

/** The issues a rider can report on a vehicle, and how long the comment may be. */
data class VehicleIssuesResponse(@JvmField val issues: List<VehicleIssue>, @JvmField val maxCommentLength: Int)
