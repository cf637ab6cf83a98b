package ridehistory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import network.RiderApi
import tormevan.rider.data.ridehistory.HistoryPage
import tormevan.rider.data.ridehistory.HistoryRide

/** The rider's finished rides, page by page, and each ride's details, from the server. */
open class RideHistoryRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The last failure to load a ride's details, or null. */
    val lastError = MutableStateFlow<Throwable?>(null)

    suspend fun history(controlFlow: String, page: Int, size: Int): HistoryPage = api.rideHistory(controlFlow, page, size)

    suspend fun rideDetails(rideId: Int, controlFlow: String): HistoryRide = api.rideDetails(rideId, controlFlow)
}

/** Loads one ride's details; [completion] is the compiled lambda's and unused. */
class FetchRideDetailsBlock(
    private val repository: RideHistoryRepository,
    private val rideId: Int,
    private val controlFlow: String,
    completion: Continuation<*>?,
) : suspend () -> HistoryRide {
    override suspend fun invoke() = repository.rideDetails(rideId, controlFlow)
}

/** Keeps a details load's failure in the repository. */
class RideDetailsErrorBlock(private val repository: RideHistoryRepository, completion: Continuation<*>?) :
    suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        repository.lastError.value = error
    }
}
