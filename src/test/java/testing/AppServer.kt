package testing

import network.Api
import org.junit.rules.ExternalResource
import server.RiderServer

/** The server stand-in a started app talks to: runs around a test class, its URL in the app's base-URL setting. */
class AppServer : ExternalResource() {
    lateinit var url: String

    override fun before() {
        url = RiderServer.start()
        System.setProperty(Api.BASE_URL_PROPERTY, url)
    }

    override fun after() {
        System.clearProperty(Api.BASE_URL_PROPERTY)
        RiderServer.stop(url)
    }
}
