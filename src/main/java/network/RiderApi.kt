package network

import retrofit2.http.GET
import tormevan.rider.data.app.Country
import tormevan.rider.data.app.Language
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.Fleet
import tormevan.rider.data.user.User

/** The app's server API, besides the identity-verification one (sumsub.SumsubApi). */
interface RiderApi : SubscriptionApi, AccountApi, PaymentApi, RidesApi, WalletApi, StartApi, PhoneApi, ProfileApi {
    @GET("app/countries")
    suspend fun countries(): List<Country>

    @GET("app/languages")
    suspend fun languages(): List<Language>

    /** The signed-in user; answers 401 without a valid token. */
    @GET("user")
    suspend fun user(): User

    @GET("app/settings")
    suspend fun settings(): RiderSettings

    /** The tutorial's steps for the ride kind [controlFlow] (TAXI, RENTAL, SHARING). */
    @GET("app/tutorials/{controlFlow}")
    suspend fun tutorial(@retrofit2.http.Path("controlFlow") controlFlow: String): List<tutorialstate.TutorialStep>

    /** The signed-in rider's fleet; null (an empty answer) while they have none. */
    @GET("user/fleet")
    suspend fun fleet(): Fleet?

    /** Joins the fleet whose code is body's code; it is the rider's fleet from then on. */
    @retrofit2.http.POST("user/fleet")
    suspend fun joinFleet(@retrofit2.http.Body body: Map<String, String>): Fleet
}
