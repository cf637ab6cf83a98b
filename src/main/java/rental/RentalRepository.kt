package rental

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi

/** Car rental: the current rental and bookings, from the server. */
open class RentalRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
