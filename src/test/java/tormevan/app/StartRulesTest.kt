package tormevan.app

import com.onesignal.B1_2
import com.onesignal.OSNotification
import com.onesignal.receive
import network.Api
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.RiderServer
import testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    @Test
    fun aPushThatArrivesGoesThroughTheAppsHandlerAndIsShown() {
        val push = OSNotification("ride-7", "Your driver is here", "A white car, 123 ABC")
        B1_2.receive(push)
        awaitMain { push in B1_2.shown }
    }

    companion object {
        private lateinit var url: String

        @JvmStatic
        @BeforeClass
        fun startServer() {
            url = RiderServer.start()
            System.setProperty(Api.BASE_URL_PROPERTY, url)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(Api.BASE_URL_PROPERTY)
            RiderServer.stop(url)
        }
    }
}
