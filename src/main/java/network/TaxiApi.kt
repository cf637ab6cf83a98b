package network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import tormevan.rider.data.taxi.RidePlace
import tormevan.rider.data.taxi.TaxiDriversResponse

/** The server's taxi endpoints. */
interface TaxiApi {
    @GET("taxi/drivers")
    suspend fun drivers(): TaxiDriversResponse

    /** Places to ride to from ([latitude], [longitude]); [action] is what the rider did to ask. */
    @GET("taxi/places")
    suspend fun places(@Query("lat") latitude: Double, @Query("lng") longitude: Double, @Query("action") action: String): List<RidePlace>

    /** A TaxiClassesResponseSuccess, or a {title, message} error body. */
    @GET("taxi/classes")
    suspend fun classes(@Query("placeId") placeId: Int?, @Query("firstLoad") firstLoad: Boolean): Response<ResponseBody>

    /** Orders a ride through the offered places `placeIds` (the pickup first) in the class `classId`; its id. */
    @retrofit2.http.POST("taxi/ride")
    suspend fun order(@retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>): Map<String, Any?>

    /** A TaxiRideResponseSuccess for the ride [id] (none: the rider's current ride), or a {title, message} error body. */
    @GET("taxi/ride")
    suspend fun ride(@Query("id") id: Int?): Response<ResponseBody>

    /** A TaxiGetStatusResponseSuccess for the ride [id], or a {title, message} error body. */
    @GET("taxi/ride/status")
    suspend fun rideStatus(@Query("id") id: Int): Response<ResponseBody>

    /** Books a ride through the offered places `placeIds` in the class `classId` for a later `date` and `time`. */
    @retrofit2.http.POST("taxi/rides/scheduled")
    suspend fun book(@retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>): Map<String, Any?>

    /** Cancels the rider's scheduled taxi ride [rideId]. */
    @retrofit2.http.POST("taxi/rides/{rideId}/cancel")
    suspend fun cancelScheduledRide(@retrofit2.http.Path("rideId") rideId: Int): Map<String, Any?>

    /** Rates the rider's ended ride [rideId] with `rating` stars and a `comment`. */
    @retrofit2.http.POST("taxi/ride/{rideId}/rating")
    suspend fun rate(@retrofit2.http.Path("rideId") rideId: Int, @retrofit2.http.Body body: Map<String, @JvmSuppressWildcards Any>): Map<String, Any?>

    /** Cancels the rider's ordered taxi ride [orderId]. */
    @retrofit2.http.POST("taxi/ride/{orderId}/cancel")
    suspend fun cancelRide(@retrofit2.http.Path("orderId") orderId: Int): Map<String, Any?>
}
