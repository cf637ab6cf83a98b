// The server stand-in's wallet: the signed-in rider's balance (ServerState.screens.balances, in cents)
// and the provider of their selected payment method, which top-ups go through. Registered from RiderServer's init.
package server

internal fun RiderServer.walletRoutes() {
    route("GET", "/wallet") { req, _ ->
        signedIn(req) { user ->
            val data = state.screens
            val cents = data.balances[user["id"]] ?: 0
            val selected = data.paymentMethods[user["id"]].orEmpty().firstOrNull { it["id"] == data.selectedMethod[user["id"]] }
            val provider = selected?.get("provider") as String? ?: "NO_PROVIDER"
            Response(200, mapOf(
                "balance" to "%s%d.%02d €".format(if (cents < 0) "-" else "", Math.abs(cents) / 100, Math.abs(cents) % 100),
                "balanceLabel" to if (cents < 0) "Debt" else "Balance",
                "paymentProvider" to provider,
                "topUpEnabled" to (provider != "NO_PROVIDER"),
                "suggestedTopUpAmount" to maxOf(0, -cents),
            ))
        }
    }
}
