// Stands in for the rider backend's account deletion: the rider and every token of theirs go.
package server

internal fun RiderServer.accountRoutes() {
    route("DELETE", "/user") { req, _ ->
        signedIn(req) { user ->
            state.users.entries.removeIf { it.value["id"] == user["id"] }
            Response(200, mapOf("deletedId" to user["id"]))
        }
    }
}
