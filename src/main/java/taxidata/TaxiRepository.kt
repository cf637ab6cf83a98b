package taxidata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.RiderApi
import tormevan.rider.data.taxi.ScheduledRidesResponse

/** Taxi rides: drivers nearby, places, classes, scheduled rides. */
open class TaxiRepository(private val api: RiderApi) {
    /** Where the taxi loads run: off the main thread, outliving any one screen. */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var scheduledRides: ScheduledRidesResponse? = null

    /** The booked rides fetched last, or fetched now when there are none yet. */
    suspend fun getScheduledRides(): ScheduledRidesResponse = scheduledRides ?: refreshScheduledRides()

    suspend fun refreshScheduledRides(): ScheduledRidesResponse = api.scheduledRides().also { scheduledRides = it }
}
