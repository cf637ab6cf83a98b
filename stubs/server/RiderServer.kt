// Stands in for the rider app's backend: a JDK HttpServer on 127.0.0.1 (free port) that keeps users,
// payment cards, countries and issued tokens in memory and computes each answer from the request.
// RiderServer.start() returns the base URL to put in the system property rider.api.baseUrl.
package server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class Request(val method: String, val path: String, val query: Map<String, String>, val body: Any?, val token: String?) {
    val json: Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        get() = body as? Map<String, Any?> ?: emptyMap()
}

class Response(val status: Int, val body: Any?)

/** The server's in-memory data. */
class ServerState {
    /** Every request served, as "METHOD /path". */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** user_verification_id to the last access token issued for it. */
    val sumsubTokens = ConcurrentHashMap<String, String>()

    val countries = mutableListOf(
        mapOf("name" to "Germany", "isoCode" to "DE", "dialCode" to "+49"),
        mapOf("name" to "Niger", "isoCode" to "NE", "dialCode" to "+227"),
        mapOf("name" to "Estonia", "isoCode" to "EE", "dialCode" to "+372"),
        mapOf("name" to "Latvia", "isoCode" to "LV", "dialCode" to "+371"),
    )

    val languages = mutableListOf(mapOf("code" to "en", "name" to "English"), mapOf("code" to "et", "name" to "Eesti"))

    /** Bearer token to user. */
    val users = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    val settings = SettingsData()
    val sharing = SharingData()
    val taxi = TaxiData()
    val rental = RentalData()

    /** Adds a user and returns the token they are signed in with. */
    fun addUser(name: String, email: String): String {
        val token = UUID.randomUUID().toString()
        val id = users.size + 1
        users[token] = mutableMapOf("id" to id, "name" to name, "email" to email, "verified" to false, "promoCode" to name.uppercase().filter(Char::isLetter) + id)
        return token
    }
}

class RiderServer private constructor(val state: ServerState) {
    private val routes = mutableListOf<Triple<String, Regex, (Request, MatchResult) -> Response>>()

    internal fun route(method: String, pattern: String, handler: (Request, MatchResult) -> Response) {
        routes += Triple(method, Regex(pattern), handler)
    }

    /** Runs [answer] with the user the request's bearer token belongs to, or answers 401. */
    internal fun signedIn(request: Request, answer: (MutableMap<String, Any?>) -> Response): Response =
        request.token?.let { state.users[it] }?.let(answer) ?: failure(401, "Not signed in")

    init {
        route("GET", "/app/countries") { _, _ -> Response(200, state.countries) }
        route("GET", "/app/languages") { _, _ -> Response(200, state.languages) }
        route("GET", "/user") { req, _ ->
            signedIn(req) { user ->
                // The app reads the rider's name as a first and a last name.
                val names = (user["name"] as String?)?.split(" ", limit = 2)
                // An unverified rider has a verification to complete, named by their id.
                val verification = "uv-${user["id"]}".takeIf { user["verified"] != true }
                Response(200, user + mapOf("firstName" to names?.first(), "lastName" to names?.getOrNull(1), "verificationId" to verification))
            }
        }
        route("GET", "/user/sumsub/access/token") { req, _ ->
            val id = req.query["user_verification_id"]
            if (id.isNullOrBlank()) return@route failure(400, "user_verification_id is required")
            val token = "act-$id-${UUID.randomUUID()}"
            state.sumsubTokens[id] = token
            Response(200, mapOf("token" to token, "userId" to id))
        }
        settingsRoutes()
        vehicleRoutes()
        taxiRoutes()
        rentalRoutes()
        rentalQuoteRoutes()
        cancelBookingRoutes()
        screenRoutes()
        vehicleActionRoutes()
        loyaltyRoutes()
        taxiCancelRoutes()
        reservationRoutes()
        walletRoutes()
        paymentMethodRoutes()
        accountRoutes()
        startRoutes()
        endRideRoutes()
        profileRoutes()
        phoneRoutes()
        idImageRoutes()
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = if (text.isBlank()) null else json.fromJson(text)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val request = Request(exchange.requestMethod, uri.path, query, body, token)
        state.log += "${request.method} ${uri.path}"
        val response = try {
            routes.firstNotNullOfOrNull { (method, regex, handler) ->
                regex.matchEntire(uri.path)?.takeIf { method == request.method }?.let { handler(request, it) }
            } ?: failure(404, "No endpoint ${request.method} ${uri.path}")
        } catch (e: Exception) {
            failure(400, e.message ?: e.toString())
        }
        val bytes = json.toJson(response.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(response.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        private val json = Moshi.Builder().build().adapter(Any::class.java)
        private val running = ConcurrentHashMap<String, Pair<HttpServer, RiderServer>>()

        /** Starts a server with fresh state on a free port; returns its base URL, ending in '/'. */
        @JvmStatic
        fun start(): String {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val server = RiderServer(ServerState())
            http.createContext("/") { server.handle(it) }
            http.start()
            val url = "http://127.0.0.1:${http.address.port}/"
            running[url] = http to server
            return url
        }

        /** The state of the server started at [baseUrl]. */
        @JvmStatic
        fun state(baseUrl: String): ServerState = running.getValue(baseUrl).second.state

        @JvmStatic
        fun stop(baseUrl: String) {
            running.remove(baseUrl)?.first?.stop(0)
        }

        /** Starts a server and keeps it running until the process is stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            println(start())
        }

        fun failure(status: Int, message: String) = Response(status, mapOf("title" to "Error", "message" to message))
    }
}
