package taxidata

import network.RiderApi

/** Taxi rides: drivers nearby, places, classes, scheduled rides. */
open class TaxiRepository(private val api: RiderApi)
