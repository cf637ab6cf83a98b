package testing

import auth.AuthTokenProvider
import network.Api
import okhttp3.OkHttpClient
import server.RiderServer
import server.ServerState

/** A server stand-in, a signed-in rider's token and the app's Retrofit on it. */
class Rider {
    val url = RiderServer.start()
    val server: ServerState = RiderServer.state(url)
    val tokens = AuthTokenProvider().apply { token = server.addUser("Ann", "ann@example.org") }
    val retrofit = Api.retrofit(url, OkHttpClient.Builder().addInterceptor(tokens).build())

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = RiderServer.stop(url)
}
