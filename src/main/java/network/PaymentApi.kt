package network

import retrofit2.http.GET
import retrofit2.http.Query
import tormevan.rider.data.payment.CorporateAccount

/** The server's payment endpoints: payment methods and corporate accounts. */
interface PaymentApi {
    @GET("corporate/accounts")
    suspend fun corporateAccounts(@Query("controlFlow") controlFlow: String): List<CorporateAccount>
}
