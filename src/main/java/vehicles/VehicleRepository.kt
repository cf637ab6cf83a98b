package vehicles

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi

/** Shared vehicles: what they cost and their rides, from the server. */
open class VehicleRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
