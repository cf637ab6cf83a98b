package network

import retrofit2.http.Body
import retrofit2.http.POST

/** The server's endpoints that send a rider an SMS (or call) code to prove their phone; auth/phone/confirm (AccountApi) checks it. */
interface PhoneApi {
    /** body: phone (international form), language, channel (sms or call). */
    @POST("auth/phone")
    suspend fun sendCode(@Body body: Map<String, String>): PhoneVerification

    /** A new code for the verification; body: tokenForPhoneVerification, phone (the one it is for), channel. */
    @POST("auth/phone/resend")
    suspend fun resendCode(@Body body: Map<String, String>): PhoneVerification
}

/** A verification under way: [tokenForPhoneVerification] goes with the code to auth/phone/confirm. */
data class PhoneVerification(val tokenForPhoneVerification: String, val channel: String)
