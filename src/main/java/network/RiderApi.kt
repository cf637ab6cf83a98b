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

    /** The signed-in rider's fleet; null (an empty answer) while they have none. */
    @GET("user/fleet")
    suspend fun fleet(): Fleet?
}
