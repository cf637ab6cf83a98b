// The server stand-in's wallet: the signed-in rider's balance (ServerState.screens.balances, in cents)
// and the provider of their selected payment method, which top-ups go through; auto top-up and web
// payments (WalletData). Registered from RiderServer's init.
package server

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** Auto top-up per user, and the web payments started: id to userId, amount, status (pending until the provider's page sets paid or failed). */
class WalletData {
    val autoTopUp = ConcurrentHashMap<Any?, Boolean>()
    val webPayments = ConcurrentHashMap<String, MutableMap<String, Any?>>()

    /** The fixed amount an auto top-up charges, and the amounts offered (cents). */
    val fixedTopUp = 2000
    val options = listOf(500, 1000, 2000)

    /** The promo the wallet offers (its text), none while null. */
    @Volatile var promoText: String? = null

    /** Promo codes and the credit each gives (cents), once per rider: the "userId:code" pairs redeemed. */
    val promoCodes = ConcurrentHashMap<String, Int>()
    val redeemed: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

private val walletData = WeakHashMap<ServerState, WalletData>()

val ServerState.wallet: WalletData
    get() = synchronized(walletData) { walletData.getOrPut(this) { WalletData() } }

internal fun RiderServer.walletRoutes() {
    val data = state.screens
    val wallet = state.wallet
    fun euros(cents: Int) = "%s%d.%02d €".format(if (cents < 0) "-" else "", Math.abs(cents) / 100, Math.abs(cents) % 100)
    fun selected(user: Map<String, Any?>) =
        data.paymentMethods[user["id"]].orEmpty().firstOrNull { it["id"] == data.selectedMethod[user["id"]] }
    fun walletOf(user: MutableMap<String, Any?>): Response {
        val cents = data.balances[user["id"]] ?: 0
        val provider = selected(user)?.get("provider") as String? ?: "NO_PROVIDER"
        user["outstandingAmount"] = if (cents < 0) -cents else null
        return Response(200, mapOf(
            "balance" to euros(cents),
            "balanceLabel" to if (cents < 0) "Debt" else "Balance",
            "paymentProvider" to provider,
            "topUpEnabled" to (provider != "NO_PROVIDER"),
            "suggestedTopUpAmount" to maxOf(0, -cents),
            "fixedTopUpAmount" to wallet.fixedTopUp,
            "autoTopUp" to (wallet.autoTopUp[user["id"]] == true),
            "topUpOptions" to wallet.options.map { mapOf("amount" to it, "label" to euros(it)) },
            "promoEnabled" to (wallet.promoText != null),
            "promoText" to wallet.promoText,
            "paymentRequestId" to (wallet.webPayments.entries.lastOrNull { it.value["userId"] == user["id"] }?.key ?: ""),
        ))
    }
    route("GET", "/wallet") { req, _ -> signedIn(req) { walletOf(it) } }
    route("POST", "/wallet/autoTopUp") { req, _ ->
        signedIn(req) { user ->
            wallet.autoTopUp[user["id"]] = req.json["enabled"] == true
            walletOf(user)
        }
    }
    route("POST", "/wallet/topup") { req, _ ->
        signedIn(req) { user ->
            val amount = (req.json["amount"] as? Number)?.toInt() ?: 0
            // A promo code adds its credit once per rider; without an amount the request only applies the code.
            val code = req.json["promoCode"] as String?
            val redemption = "${user["id"]}:$code"
            val credit = code?.let {
                wallet.promoCodes[it]?.takeIf { redemption !in wallet.redeemed } ?: return@signedIn RiderServer.failure(400, "This promo code is not valid")
            }
            if (amount <= 0 && credit == null) return@signedIn RiderServer.failure(400, "amount must be positive")
            val method = if (amount <= 0) null else selected(user) ?: return@signedIn RiderServer.failure(400, "No payment method selected")
            if (method?.get("declined") == true) return@signedIn Response(402, mapOf("title" to "Payment declined", "message" to "Your bank declined the card"))
            if (credit != null && wallet.redeemed.add(redemption)) data.balances.merge(user["id"], credit, Int::plus)
            if (method == null) return@signedIn Response(200, mapOf("requiresAction" to false, "chargeId" to "promo-$code", "status" to "succeeded"))
            val chargeId = "ch_${data.charges.size + 1}"
            when {
                method["provider"] != "STRIPE" -> {
                    // A web provider: the payment waits for the provider's page.
                    wallet.webPayments[chargeId] = mutableMapOf("userId" to user["id"], "amount" to amount, "status" to "pending")
                    Response(200, mapOf("requiresAction" to false, "chargeId" to chargeId, "status" to "pending"))
                }
                method["threeDs"] == true -> Response(200, mapOf("requiresAction" to true, "clientSecret" to "pi_${chargeId}_secret", "chargeId" to chargeId, "status" to "requires_action"))
                else -> {
                    data.charges += mapOf("chargeId" to chargeId, "userId" to user["id"], "methodId" to method["id"], "amount" to amount)
                    data.balances.merge(user["id"], amount, Int::plus)
                    Response(200, mapOf("requiresAction" to false, "chargeId" to chargeId, "status" to "succeeded"))
                }
            }
        }
    }
    route("GET", "/wallet/payments/([^/]+)") { req, match ->
        signedIn(req) { user ->
            val payment = wallet.webPayments[match.groupValues[1]]?.takeIf { it["userId"] == user["id"] }
                ?: return@signedIn RiderServer.failure(404, "No such payment")
            val end = System.currentTimeMillis() + minOf(req.query["timeout"]?.toLongOrNull() ?: 0L, 5000L)
            while (payment["status"] == "pending" && System.currentTimeMillis() < end) Thread.sleep(20)
            if (payment["status"] == "paid" && payment.put("credited", true) == null) data.balances.merge(user["id"], payment["amount"] as Int, Int::plus)
            when (payment["status"]) {
                "paid" -> Response(200, mapOf("status" to "paid"))
                "pending" -> Response(408, mapOf("title" to "Payment pending", "message" to "The payment is not completed yet"))
                else -> Response(402, mapOf("title" to "Payment failed", "message" to "The payment was not completed"))
            }
        }
    }
}
