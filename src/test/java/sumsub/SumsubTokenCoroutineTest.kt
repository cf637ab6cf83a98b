/*
 * Starts a test server and builds a FleetRepository over its Sumsub API. It checks that the token
 * coroutine returns the token the server issued for the given id, and a different token on a
 * second call. The server is stopped in finally, so a failed assertion does not leave it running.
 */
package sumsub

import kotlinx.coroutines.runBlocking
import network.Api
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import server.RiderServer

class SumsubTokenCoroutineTest {
    @Test
    fun fetchesTheTokenTheServerIssuedForTheId() = runBlocking {
        val url = RiderServer.start()
        try {
            val repository = FleetRepository(Api.retrofit(url).create(SumsubApi::class.java)) {}
            val first = SumsubTokenCoroutine(repository, "uv-7")()
            assertEquals(RiderServer.state(url).sumsubTokens["uv-7"], first.token)
            assertEquals("uv-7", first.userId)
            // Each call asks again, so a fresh token replaces the first.
            assertNotEquals(first.token, SumsubTokenCoroutine(repository, "uv-7")().token)
        } finally {
            RiderServer.stop(url)
        }
    }
}
