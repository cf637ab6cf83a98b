package rides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi

/** The rider's current vehicle ride, from the server. */
open class RideRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
