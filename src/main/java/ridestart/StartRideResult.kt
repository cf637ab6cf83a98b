package ridestart

import tormevan.rider.data.vehicle.Vehicle

/** A ride started from the start-ride screen: the vehicle and the ride it is in, for the home map; [rideType] is the kind of ride (SHARING, RENTAL). */
data class StartRideResult(@JvmField val vehicle: Vehicle, @JvmField val rideId: Int, @JvmField val rideType: String = "SHARING", @JvmField val addons: List<tormevan.rider.data.vehicle.Addon> = emptyList())
