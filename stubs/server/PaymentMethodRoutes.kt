// Stands in for the rider backend's payment-method endpoints behind the payment-method screen's
// actions: deleting a saved method, paying with a Stripe method (3-D Secure when the card asks for
// it, the charge succeeding once the app reports the check done; without an amount the method is saved), saving a card Stripe created, and Stripe setup intents (once confirmed, the rider holds a method of their type). Data: ServerState.screens.
package server

internal fun RiderServer.paymentMethodRoutes() {
    val data = state.screens
    route("DELETE", "/payment/methods/([^/]+)") { req, match ->
        signedIn(req) { user ->
            val methods = data.paymentMethods[user["id"]] ?: mutableListOf()
            val method = methods.firstOrNull { it["id"] == match.groupValues[1] } ?: return@signedIn RiderServer.failure(404, "No such payment method")
            if (method["isRemovable"] != true) return@signedIn RiderServer.failure(409, "This payment method can't be removed")
            methods.remove(method)
            data.selectedMethod.remove(user["id"], method["id"])
            Response(200, mapOf("removedId" to method["id"]))
        }
    }
    route("POST", "/payment/stripe/charges") { req, _ ->
        signedIn(req) { user ->
            val id = req.json["methodId"] as String
            val saved = data.paymentMethods[user["id"]].orEmpty().firstOrNull { it["id"] == id }
            // A card Stripe has just created (pm_...) may be paid with before it is saved.
            if (saved == null && !id.startsWith("pm_")) return@signedIn RiderServer.failure(404, "No such payment method")
            if (saved != null && saved["provider"] != "STRIPE") return@signedIn RiderServer.failure(400, "Not a Stripe payment method")
            if (saved?.get("declined") == true) return@signedIn Response(402, mapOf("title" to "Payment declined", "message" to "Your bank declined the card"))
            // Without an amount nothing is paid: the method Stripe created is saved to the rider's methods.
            val amount = (req.json["amount"] as Number?)?.toInt()
                ?: return@signedIn Response(200, mapOf("requiresAction" to false, "clientSecret" to null, "chargeId" to saveStripeMethod(user, id)["id"]))
            val chargeId = "ch_${data.charges.size + 1}"
            val needsAction = saved?.get("threeDs") == true
            val clientSecret = if (needsAction) "pi_${chargeId}_secret" else null
            data.charges += mapOf("chargeId" to chargeId, "userId" to user["id"], "methodId" to id, "amount" to amount,
                "status" to if (needsAction) "requires_action" else "succeeded", "clientSecret" to clientSecret)
            Response(200, mapOf("requiresAction" to needsAction, "clientSecret" to clientSecret, "chargeId" to chargeId))
        }
    }
    route("POST", "/payment/stripe/charges/confirm") { req, _ ->
        signedIn(req) { user ->
            // Stripe's check (3-D Secure) of the intent with this client secret went through: its charge has succeeded.
            val index = data.charges.indexOfFirst { it["userId"] == user["id"] && it["clientSecret"] == req.json["clientSecret"] }
            if (index < 0 || data.charges[index]["status"] != "requires_action") return@signedIn RiderServer.failure(404, "No payment waits for this check")
            data.charges[index] = data.charges[index] + ("status" to "succeeded")
            Response(200, mapOf("requiresAction" to false, "clientSecret" to null, "chargeId" to data.charges[index]["chargeId"], "status" to "succeeded"))
        }
    }
    route("POST", "/payment/stripe/cards") { req, _ ->
        signedIn(req) { user ->
            val id = req.json["paymentMethodId"] as? String
            if (id == null || !id.startsWith("pm_")) return@signedIn RiderServer.failure(400, "A Stripe payment method id is required")
            Response(200, saveStripeMethod(user, id))
        }
    }
    route("POST", "/payment/stripe/setup-intents") { req, _ ->
        signedIn(req) { user ->
            val type = req.json["type"] as? String ?: return@signedIn RiderServer.failure(400, "type is required")
            val secret = "seti_${data.setupIntents.size + 1}_${type.lowercase()}_secret"
            data.setupIntents += mutableMapOf("clientSecret" to secret, "userId" to user["id"], "type" to type, "choice" to req.json["choice"])
            Response(200, mapOf("clientSecret" to secret))
        }
    }
    route("POST", "/payment/stripe/setup-intents/confirm") { req, _ ->
        signedIn(req) { user ->
            // Stripe confirmed the setup intent with this client secret: the rider holds a method of its type (and bank picked).
            val intent = data.setupIntents.firstOrNull { it["userId"] == user["id"] && it["clientSecret"] == req.json["clientSecret"] && it["methodId"] == null }
                ?: return@signedIn RiderServer.failure(404, "No setup waits for this check")
            val option = data.addMethods.first { (it["id"] ?: it["type"]) == intent["type"] }
            val bank = ((option["selectionDialog"] as Map<*, *>?)?.get("items") as List<*>?)?.firstOrNull { (it as Map<*, *>)["id"] == intent["choice"] }
            val id = (intent["clientSecret"] as String).replace("seti_", "pm_").removeSuffix("_secret").also { intent["methodId"] = it }
            Response(200, saveStripeMethod(user, id, listOfNotNull(option["title"], (bank as Map<*, *>?)?.get("name")).joinToString(" ")))
        }
    }
}

/** Saves the Stripe method [id] to [user]'s payment methods (a card unless [title] names it). */
private fun RiderServer.saveStripeMethod(user: Map<String, Any?>, id: String, title: String = "Card ${id.takeLast(4)}"): Map<String, Any?> {
    val card = mapOf("id" to id, "title" to title, "isRemovable" to true, "iconUrl" to null, "provider" to "STRIPE")
    state.screens.paymentMethods.getOrPut(user["id"]) { java.util.Collections.synchronizedList(mutableListOf()) } += card
    return card
}
