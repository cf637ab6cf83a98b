// The server stand-in's profile photo uploads and the values the app keeps on a rider's account
// (ServerState.userValues).
package server

import java.security.MessageDigest
import java.util.Base64
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

private val valuesByState = WeakHashMap<ServerState, ConcurrentHashMap<Any, MutableMap<String, String?>>>()

/** User id to the values stored on their account by key. */
val ServerState.userValues: ConcurrentHashMap<Any, MutableMap<String, String?>>
    get() = synchronized(valuesByState) { valuesByState.getOrPut(this) { ConcurrentHashMap() } }

internal fun RiderServer.profileRoutes() {
    // body: image (base64), contentType (image/jpeg, image/png or image/webp); the photo's url names the picture's digest
    route("POST", "/user/avatar") { req, _ ->
        signedIn(req) { user ->
            val image = Base64.getDecoder().decode(req.json["image"] as? String ?: "")
            val type = (req.json["contentType"] as? String)?.removePrefix("image/")
            when {
                image.isEmpty() -> RiderServer.failure(400, "image is empty")
                type !in setOf("jpeg", "png", "webp") -> RiderServer.failure(415, "Unsupported image type ${req.json["contentType"]}")
                else -> {
                    val digest = MessageDigest.getInstance("SHA-256").digest(image).take(8).joinToString("") { "%02x".format(it) }
                    user["avatarUrl"] = "avatars/${user["id"]}/$digest.$type"
                    Response(200, mapOf("url" to user["avatarUrl"]))
                }
            }
        }
    }
    fun values(user: Map<String, Any?>) = state.userValues.getOrPut(user["id"]!!) { ConcurrentHashMap() }
    route("GET", "/user/data/([^/]+)") { req, match ->
        signedIn(req) { user ->
            val key = match.groupValues[1]
            Response(200, mapOf("key" to key, "value" to (values(user)[key] ?: req.query["default"])))
        }
    }
    // body: value, and optionally expected: the write only happens while the stored value is still the expected one
    route("PUT", "/user/data/([^/]+)") { req, match ->
        signedIn(req) { user ->
            val key = match.groupValues[1]
            val stored = values(user)
            synchronized(stored) {
                if ("expected" in req.json && stored[key] != req.json["expected"]) {
                    RiderServer.failure(409, "$key changed meanwhile")
                } else {
                    stored[key] = req.json["value"] as String?
                    // the account's own name and e-mail are the user's, which GET /user/details answers
                    if (key == "name" || key == "email") user[key] = stored[key]
                    Response(200, mapOf("key" to key, "value" to stored[key]))
                }
            }
        }
    }
}
