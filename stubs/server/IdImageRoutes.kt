// Stands in for the rider backend's ID document uploads: the photos a rider's ID scan took, kept by user id
// (ServerState.idImages).
package server

import java.util.Base64
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

private val imagesByState = WeakHashMap<ServerState, ConcurrentHashMap<Any, List<ByteArray>>>()

/** User id to the ID photos they sent last. */
val ServerState.idImages: ConcurrentHashMap<Any, List<ByteArray>>
    get() = synchronized(imagesByState) { imagesByState.getOrPut(this) { ConcurrentHashMap() } }

internal fun RiderServer.idImageRoutes() {
    // body: images, each a base64 JPEG; a new upload replaces the rider's earlier photos
    route("POST", "/user/id/images") { req, _ ->
        signedIn(req) { user ->
            val images = (req.json["images"] as? List<*>).orEmpty().map { Base64.getDecoder().decode(it as String) }
            if (images.isEmpty() || images.any { it.size < 2 || it[0] != 0xFF.toByte() || it[1] != 0xD8.toByte() }) {
                RiderServer.failure(415, "images must be JPEGs")
            } else {
                state.idImages[user["id"]!!] = images
                Response(200, mapOf("count" to images.size))
            }
        }
    }
}
