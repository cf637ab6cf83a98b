package taxidata

import android.location.Location
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import network.Api
import network.RiderApi
import network.TaxiApi
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.ScheduledRidesResponse
import tormevan.rider.data.taxi.TaxiClassesResponseError
import tormevan.rider.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiGetStatusResponseError
import tormevan.rider.data.taxi.TaxiGetStatusResponseSuccess
import tormevan.rider.data.taxi.TaxiRideResponseError
import tormevan.rider.data.taxi.TaxiRideResponseSuccess

/** Taxi rides: drivers nearby, places, classes, scheduled rides. */
open class TaxiRepository(private val api: RiderApi, private val taxiApi: TaxiApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** The last failure a taxi poller reported. */
    val lastError = MutableStateFlow<Throwable?>(null)

    fun reportError(error: Throwable) {
        lastError.value = error
    }

    suspend fun nearbyDrivers() = taxiApi.drivers()

    suspend fun nearbyPlaces(startPoint: Location, action: String): List<RidePlace> =
        taxiApi.places(startPoint.latitude, startPoint.longitude, action)

    /** The classes for a ride to [placeId] (none chosen: null), or the server's error. */
    suspend fun taxiClasses(placeId: Int?, firstLoad: Boolean): TaxiClassesResponse {
        val response = taxiApi.classes(placeId, firstLoad)
        val body = if (response.isSuccessful) response.body() else response.errorBody()
        val json = body?.string().orEmpty()
        return if (response.isSuccessful) {
            Api.moshi.adapter(TaxiClassesResponseSuccess::class.java).fromJson(json)!!
        } else {
            Api.moshi.adapter(TaxiClassesResponseError::class.java).fromJson(json)!!
        }
    }

    /** The classes of a success; an error becomes a TaxiClassesException. */
    fun toClasses(response: TaxiClassesResponse): TaxiClassesResponseSuccess = when (response) {
        is TaxiClassesResponseSuccess -> response
        is TaxiClassesResponseError -> throw TaxiClassesException(response.title, response.message)
        else -> throw IllegalArgumentException("not a classes response: $response")
    }

    /** Where the taxi loads run: off the main thread, outliving any one screen. */
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var scheduledRides: ScheduledRidesResponse? = null

    /** The booked rides fetched last, or fetched now when there are none yet. */
    suspend fun getScheduledRides(): ScheduledRidesResponse = scheduledRides ?: refreshScheduledRides()

    suspend fun refreshScheduledRides(): ScheduledRidesResponse = api.scheduledRides().also { scheduledRides = it }

    /** The ride [id] (none: the rider's current ride), or the server's error. */
    suspend fun ride(id: Int?): TaxiRideResponse = parse(taxiApi.ride(id), TaxiRideResponseSuccess::class.java, TaxiRideResponseError::class.java)

    /** Orders a ride through the offered places [placeIds] in the class [classId]. */
    suspend fun order(placeIds: List<Int>, classId: Int) = taxiApi.order(mapOf("placeIds" to placeIds, "classId" to classId))

    /** Whether the ride [id] has finished or still runs, or the server's error. */
    suspend fun rideStatus(id: Int): TaxiGetStatusResponse =
        parse(taxiApi.rideStatus(id), TaxiGetStatusResponseSuccess::class.java, TaxiGetStatusResponseError::class.java)

    private fun <T> parse(response: retrofit2.Response<okhttp3.ResponseBody>, success: Class<out T>, error: Class<out T>): T {
        val json = (if (response.isSuccessful) response.body() else response.errorBody())?.string().orEmpty()
        return Api.moshi.adapter<T>(if (response.isSuccessful) success else error).fromJson(json)!!
    }

    /** Each change of the booked rides (one booked, one cancelled), for the lists showing them to reload. */
    val scheduledRidesChanged = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Cancels the scheduled ride [rideId], then reloads the scheduled rides. */
    suspend fun cancelScheduledRide(rideId: Int): ScheduledRidesResponse {
        taxiApi.cancelScheduledRide(rideId)
        return refreshScheduledRides().also { scheduledRidesChanged.emit(Unit) }
    }

    /** Books a ride through the offered places [placeIds] in the class [classId] for [date] at [time], then reloads the scheduled rides. */
    suspend fun bookRide(placeIds: List<Int>, classId: Int, date: String, time: String): ScheduledRidesResponse {
        taxiApi.book(mapOf("placeIds" to placeIds, "classId" to classId, "date" to date, "time" to time))
        return refreshScheduledRides().also { scheduledRidesChanged.emit(Unit) }
    }

    /** Rates the ended ride [rideId] with [rating] stars and [comment]. */
    suspend fun rateRide(rideId: Int, rating: Int, comment: String) = taxiApi.rate(rideId, mapOf("rating" to rating, "comment" to comment))

    /** Cancels the ordered ride [orderId] (the cancel-ride dialog). */
    suspend fun cancelRide(orderId: Int) = taxiApi.cancelRide(orderId)

    /** Each ride the rider cancelled (its id), for the home following it to leave it. */
    val rideCancelled = MutableSharedFlow<Int>(extraBufferCapacity = 1)
}
