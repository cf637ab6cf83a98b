package app.data.service

/** The service the rider rides with: the fleet the server names for them. */
typealias ServiceInfo = tormevan.rider.data.user.Fleet
