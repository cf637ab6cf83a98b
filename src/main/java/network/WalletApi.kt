package network

import retrofit2.http.GET
import tormevan.rider.data.payment.WalletResponse

/** The server's wallet endpoint. */
interface WalletApi {
    @GET("wallet")
    suspend fun wallet(): WalletResponse
}
