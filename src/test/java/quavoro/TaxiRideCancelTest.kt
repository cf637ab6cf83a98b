package quavoro

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import taxi.TaxiRepository
import taxi.TaxiRideCancelRequest
import testing.Rider

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaxiRideCancelTest {
    private val rider = Rider()

    @After
    fun stop() = rider.stop()

    @Test
    fun cancellingARideEndsItOnTheServerOnce() {
        val repository = TaxiRepository(rider.api(), rider.api())
        val id = rider.server.taxi.order(rider.server.users.getValue(rider.tokens.token!!)["id"], emptyList())
        runBlocking { TaxiRideCancelRequest(repository, id)() }
        assertEquals("RideCancelled", rider.server.taxi.rides.getValue(id)["status"])
        assertTrue(runCatching { runBlocking { TaxiRideCancelRequest(repository, id)() } }.isFailure)
    }
}
