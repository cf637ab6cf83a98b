package app.rides

/** The server's answer to continuing a paused ride: tormevan.rider.data.vehicle.ContinueRideResponseSuccess or ...Error. */
interface ContinueRideResponse
