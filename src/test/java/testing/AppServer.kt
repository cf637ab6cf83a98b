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

    /** Signs the app's rider in before it starts: a new user of this server, whose token the app holds. */
    fun signIn(name: String = "Ann", email: String = "ann@example.org") {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as tormevan.app.RiderApplication
        (app.component() as app.viewmodel.factory.SingletonComponentImpl).authTokenProvider.get().token = RiderServer.state(url).addUser(name, email)
    }

    override fun after() {
        System.clearProperty(Api.BASE_URL_PROPERTY)
        RiderServer.stop(url)
    }
}
