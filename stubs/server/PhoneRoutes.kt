// The server stand-in's start of a phone verification: it makes a code, "sends" it (ServerState.sentCodes keeps
// what a rider's phone would receive) and files it in ServerState.screens.phoneVerifications for auth/phone/confirm.
package server

import java.security.SecureRandom
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

/** A code sent to [phone] by [channel] in [language]. */
data class SentCode(val phone: String, val channel: String, val language: String, val code: String)

private val sentByState = WeakHashMap<ServerState, MutableList<SentCode>>()

val ServerState.sentCodes: MutableList<SentCode>
    get() = synchronized(sentByState) { sentByState.getOrPut(this) { Collections.synchronizedList(mutableListOf()) } }

internal fun RiderServer.phoneRoutes() {
    val random = SecureRandom()
    fun send(token: String, phone: String, channel: String, language: String): Response {
        if (!phone.matches(Regex("\\+\\d{7,15}"))) return RiderServer.failure(400, "Not a phone number: $phone")
        if (channel !in setOf("sms", "call")) return RiderServer.failure(400, "Unknown channel $channel")
        val code = "%06d".format(random.nextInt(1_000_000))
        state.screens.phoneVerifications[token] = phone to code
        state.sentCodes += SentCode(phone, channel, language, code)
        return Response(200, mapOf("tokenForPhoneVerification" to token, "channel" to channel))
    }
    route("POST", "/auth/phone") { req, _ ->
        send(UUID.randomUUID().toString(), req.json["phone"].toString(), req.json["channel"].toString(), req.json["language"]?.toString() ?: "en")
    }
    route("POST", "/auth/phone/resend") { req, _ ->
        val token = req.json["tokenForPhoneVerification"].toString()
        val (phone, _) = state.screens.phoneVerifications[token] ?: return@route RiderServer.failure(404, "Unknown verification")
        if (req.json["phone"] != phone) return@route RiderServer.failure(409, "The verification is for another phone")
        // the code goes out in the language of the last one sent to that phone
        send(token, phone, req.json["channel"].toString(), state.sentCodes.lastOrNull { it.phone == phone }?.language ?: "en")
    }
}
