// Stands in for the rider backend's endpoints behind the screens' view models (subscriptions and
// their FAQ, profile, payments, ...): in-memory data per server (ServerState.screens), answers computed from
// the requests. RiderServer's init registers them with screenRoutes().
package server

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** The data these endpoints serve and change. */
class ScreenData {
    val faq = mutableListOf(
        mapOf("text" to "What is a subscription?", "answer" to "A bundle of rides for a fixed price."),
        mapOf("text" to "Can I cancel?", "answer" to "Yes, any time before it renews."),
    )

    /** Finished rides: id, userId, controlFlow (TAXI, SHARING, RENTAL), distanceKm, price, date. */
    val rideHistory: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Taxi rides booked for later: id, userId, date, time, from, to. */
    val scheduledTaxiRides: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Subscription tariffs; subAccountId is the corporate account one is for (null: riders' own); level ranks them. */
    val tariffs = mutableListOf(
        mapOf("id" to 1, "title" to "City month", "priceCents" to 2900, "validDays" to 30, "level" to 2, "subAccountId" to null,
            "areas" to listOf(mapOf("id" to 1, "name" to "Centre"), mapOf("id" to 2, "name" to "Old Town"))),
        mapOf("id" to 2, "title" to "Airport week", "priceCents" to 1500, "validDays" to 7, "level" to 1, "subAccountId" to null,
            "areas" to listOf(mapOf("id" to 3, "name" to "Airport"))),
        mapOf("id" to 3, "title" to "Acme staff", "priceCents" to 0, "validDays" to 365, "level" to 1, "subAccountId" to 1, "areas" to listOf<Any>()),
    )

    /** User id to wallet balance in cents. */
    val balances = ConcurrentHashMap<Any?, Int>()

    /** User id to the ids of the tariffs they hold. */
    val purchases = ConcurrentHashMap<Any?, MutableSet<Int>>()

    /** Shared vehicles by id: their model and price per hour in cents. */
    val vehicles = ConcurrentHashMap<Int, Map<String, Int>>(mapOf(
        11 to mapOf("modelId" to 1, "hourlyCents" to 600),
        12 to mapOf("modelId" to 2, "hourlyCents" to 1000),
    ))

    /** Rental models by id: their price per started day in cents. */
    val models = ConcurrentHashMap<Int, Int>(mapOf(1 to 4000, 2 to 6500))

    /** Phone verification token to the phone number it is for and the SMS code sent to it. */
    val phoneVerifications = ConcurrentHashMap<String, Pair<String, String>>()

    /** User id to their saved payment methods: id, title, isRemovable, iconUrl, provider (declined: cards the bank refuses). */
    val paymentMethods = ConcurrentHashMap<Any?, MutableList<Map<String, Any?>>>()

    /** User id to the id of their selected payment method. */
    val selectedMethod = ConcurrentHashMap<Any?, String>()

    /** The methods riders may add: type (ADD_CARD, GOOGLE_PAY, ADD_BANCONTACT, ADD_IDEAL, WEB_PAYMENT, ...), title, and provider, url, isExternal where not Stripe's, selectionDialog (title, items: id, name) where a bank is picked. */
    val addMethods = mutableListOf<Map<String, Any?>>(mapOf("type" to "ADD_CARD", "title" to "Card"), mapOf("type" to "GOOGLE_PAY", "title" to "Google Pay"))

    /** Payments made: chargeId, userId, methodId, amount (cents); Stripe's also status and, for a 3-D Secure check, clientSecret. */
    val charges: MutableList<Map<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Stripe setup intents: clientSecret, userId, the type of method they add, the choice picked (a bank's id) and, once confirmed, methodId. */
    val setupIntents: MutableList<MutableMap<String, Any?>> = java.util.Collections.synchronizedList(mutableListOf())

    /** Company accounts: id, name, the ride kinds they pay for, and the ids of the users they cover. */
    val corporateAccounts = mutableListOf(
        mapOf("id" to 1, "name" to "Acme Ltd", "controlFlows" to listOf("TAXI", "RENTAL"), "members" to listOf(1, 2)),
        mapOf("id" to 2, "name" to "Globex", "controlFlows" to listOf("SHARING"), "members" to listOf(1)),
        mapOf("id" to 3, "name" to "Initech", "controlFlows" to listOf("TAXI"), "members" to listOf(2)),
    )
}

private val screenData = WeakHashMap<ServerState, ScreenData>()

val ServerState.screens: ScreenData
    get() = synchronized(screenData) { screenData.getOrPut(this) { ScreenData() } }

internal fun RiderServer.screenRoutes() {
    val data = state.screens
    route("GET", "/subscriptions/faq") { _, _ -> Response(200, data.faq) }
    route("GET", "/corporate/accounts") { req, _ ->
        signedIn(req) { user ->
            val flow = req.query["controlFlow"]
            Response(200, data.corporateAccounts.filter { user["id"] in (it["members"] as List<*>) && flow in (it["controlFlows"] as List<*>) }
                .map { mapOf("id" to it["id"], "name" to it["name"]) })
        }
    }
    route("GET", "/taxi/rides/scheduled") { req, _ ->
        signedIn(req) { user ->
            Response(200, mapOf("rides" to data.scheduledTaxiRides.filter { it["userId"] == user["id"] }.map { it - "userId" }))
        }
    }
    route("GET", "/rides/history") { req, _ ->
        signedIn(req) { user ->
            val page = req.query["page"]?.toInt() ?: 0
            val size = req.query["size"]?.toInt() ?: 24
            val rides = data.rideHistory.filter { it["userId"] == user["id"] && it["controlFlow"] == req.query["controlFlow"] }
                .sortedByDescending { it["id"] as Int }
            val items = rides.drop(page * size).take(size).map { it - "userId" }
            Response(200, mapOf("items" to items, "nextPage" to (page + 1).takeIf { (page + 1) * size < rides.size }))
        }
    }
    route("GET", "/rides/history/(\\d+)") { req, match ->
        signedIn(req) { user ->
            data.rideHistory.firstOrNull { it["id"] == match.groupValues[1].toInt() && it["userId"] == user["id"] }
                ?.let { Response(200, it - "userId") } ?: RiderServer.failure(404, "No such ride")
        }
    }
    route("GET", "/subscriptions") { req, _ ->
        signedIn(req) { user ->
            val subAccount = req.query["subAccountId"]?.toInt()
            val held = data.purchases[user["id"]].orEmpty()
            Response(200, mapOf("subscriptions" to data.tariffs.filter { it["subAccountId"] == subAccount }.map {
                mapOf("id" to it["id"], "title" to it["title"], "price" to euros(it["priceCents"] as Int), "validDays" to it["validDays"],
                    "areas" to it["areas"], "isActive" to (it["id"] in held), "level" to it["level"])
            }, "minimumLevel" to data.tariffs.filter { it["id"] in held }.maxOfOrNull { it["level"] as Int }))
        }
    }
    route("POST", "/subscriptions/(\\d+)/purchase") { req, match ->
        signedIn(req) { user ->
            val tariff = data.tariffs.firstOrNull { it["id"] == match.groupValues[1].toInt() }
                ?: return@signedIn RiderServer.failure(404, "No such subscription")
            val price = tariff["priceCents"] as Int
            val balance = data.balances[user["id"]] ?: 0
            if (balance < price) return@signedIn Response(402, mapOf("title" to "Insufficient funds", "message" to "Top up ${euros(price - balance)}"))
            data.balances[user["id"]] = balance - price
            data.purchases.getOrPut(user["id"]) { java.util.concurrent.ConcurrentHashMap.newKeySet() } += tariff["id"] as Int
            Response(200, mapOf("subscriptionId" to tariff["id"], "balance" to euros(balance - price)))
        }
    }
    route("POST", "/subscriptions/(\\d+)/cancel") { req, match ->
        signedIn(req) { user ->
            val removed = data.purchases[user["id"]]?.remove(match.groupValues[1].toInt()) == true
            if (removed) Response(200, mapOf("cancelled" to true)) else RiderServer.failure(404, "No such subscription held")
        }
    }
    route("GET", "/vehicles/pricing") { req, _ ->
        signedIn(req) {
            val packages = req.query["vehicleId"]?.let { id ->
                val hourly = data.vehicles[id.toInt()]?.get("hourlyCents") ?: return@signedIn RiderServer.failure(404, "No such vehicle")
                // Longer packages cost less per hour: 1 h full price, 3 h 10 % off, a day half price.
                listOf(Triple(1, "1 hour", 60), Triple(2, "3 hours", 180), Triple(3, "1 day", 1440)).map { (pid, title, minutes) ->
                    val factor = when (minutes) { 60 -> 1.0; 180 -> 0.9; else -> 0.5 }
                    mapOf("id" to pid, "title" to title, "minutes" to minutes, "price" to euros((hourly * minutes / 60 * factor).toInt()))
                }
            } ?: run {
                val daily = data.models[req.query["vehicleModelId"]?.toInt()] ?: return@signedIn RiderServer.failure(404, "No such model")
                val (pickup, end) = req.query["pickupDate"] to req.query["returnDate"]
                // A model asked for without a period is offered by the day and the week.
                val periods = if (pickup == null || end == null) modelPackages
                else listOf(Triple(4, "Whole period", java.time.Duration.between(java.time.LocalDateTime.parse(pickup), java.time.LocalDateTime.parse(end)).toMinutes().toInt()))
                periods.map { (pid, title, minutes) -> mapOf("id" to pid, "title" to title, "minutes" to minutes, "price" to euros(daily * ((minutes + 1439) / 1440))) }
            }
            val subscriptions = data.tariffs.filter { it["subAccountId"] == null }.map { mapOf("id" to it["id"], "title" to it["title"]) }
            Response(200, mapOf("packages" to packages, "subscriptions" to subscriptions))
        }
    }
    route("POST", "/auth/phone/confirm") { req, _ ->
        val (phone, code) = data.phoneVerifications[req.json["tokenForPhoneVerification"]]
            ?: return@route RiderServer.failure(400, "Unknown verification")
        if (req.json["code"] != code) return@route RiderServer.failure(400, "Wrong code")
        val known = state.users.entries.firstOrNull { it.value["phone"] == phone }
        val token = known?.key ?: java.util.UUID.randomUUID().toString().also {
            state.users[it] = mutableMapOf("id" to state.users.size + 1, "name" to null, "email" to null, "phone" to phone, "verified" to false)
        }
        Response(200, mapOf("accessToken" to token, "registered" to (state.users.getValue(token)["email"] != null)))
    }
    route("POST", "/user/register") { req, _ ->
        signedIn(req) { user ->
            val email = req.json["email"] as? String
            if (email.isNullOrBlank() || '@' !in email) return@signedIn RiderServer.failure(400, "A valid email is required")
            user["email"] = email
            Response(200, user)
        }
    }
    route("GET", "/payment/methods") { req, _ ->
        signedIn(req) { user ->
            val methods = data.paymentMethods[user["id"]].orEmpty().map { it - "declined" }.toMutableList()
            if (req.query["selectCorporate"] == "true") {
                data.corporateAccounts.filter { user["id"] in (it["members"] as List<*>) && req.query["controlFlow"] in (it["controlFlows"] as List<*>) }
                    .forEach { methods += mapOf("id" to "corporate-${it["id"]}", "title" to it["name"], "isRemovable" to false, "provider" to "CORPORATE") }
            }
            val amount = req.query["amount"]?.toLong() ?: 0
            val addMethods = data.addMethods.map { mapOf("typeId" to null, "minimum" to "0") + it + ("amount" to amount) }
            Response(200, mapOf("methods" to methods, "addMethods" to addMethods, "selectedId" to data.selectedMethod[user["id"]]))
        }
    }
    route("PUT", "/payment/methods/([^/]+)/select") { req, match ->
        signedIn(req) { user ->
            val id = match.groupValues[1]
            if (data.paymentMethods[user["id"]].orEmpty().none { it["id"] == id }) return@signedIn RiderServer.failure(404, "No such payment method")
            data.selectedMethod[user["id"]] = id
            Response(200, mapOf("selectedId" to id))
        }
    }
    route("POST", "/payment/charges") { req, _ ->
        signedIn(req) { user ->
            val method = data.paymentMethods[user["id"]].orEmpty().firstOrNull { it["id"] == req.json["methodId"] }
                ?: return@signedIn RiderServer.failure(404, "No such payment method")
            if (method["declined"] == true) return@signedIn Response(402, mapOf("title" to "Payment declined", "message" to "Your bank declined the card"))
            val amount = (req.json["amount"] as Number).toInt()
            val chargeId = "ch_${data.charges.size + 1}"
            data.charges += mapOf("chargeId" to chargeId, "userId" to user["id"], "methodId" to method["id"], "amount" to amount)
            Response(200, mapOf("chargeId" to chargeId, "message" to "Paid ${euros(amount)}"))
        }
    }
    route("GET", "/user/avatar") { req, _ -> signedIn(req) { Response(200, mapOf("url" to it["avatarUrl"])) } }
    route("GET", "/user/details") { req, _ ->
        signedIn(req) { Response(200, mapOf("name" to it["name"], "email" to it["email"], "phone" to it["phone"])) }
    }
    route("GET", "/user/stats") { req, _ ->
        signedIn(req) { user ->
            val rides = data.rideHistory.filter { it["userId"] == user["id"] }
            Response(200, mapOf("rideCount" to rides.size, "distanceKm" to rides.sumOf { (it["distanceKm"] as Number).toDouble() }))
        }
    }
}

private fun euros(cents: Int) = "%d.%02d €".format(cents / 100, cents % 100)
