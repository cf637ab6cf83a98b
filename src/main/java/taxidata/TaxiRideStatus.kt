package taxidata

/**
 * Where a taxi ride stands. The order is fixed: code switches on the ordinals (3 accepted,
 * 5 driver arrived, 6 started).
 */
enum class TaxiRideStatus {
    None,
    RideScheduled,
    RideRequested,
    RideAccepted,
    DriverOnTheWay,
    DriverArrived,
    RideStarted,
    RideEnded,
}

typealias TripStage = TaxiRideStatus
