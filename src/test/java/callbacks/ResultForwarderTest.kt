/*
 * Checks that ResultForwarder turns its listener calls into channel elements in call order: a(1)
 * gives 1, and b() gives qd.x_2.a.
 */
package callbacks

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultForwarderTest {
    @Test
    fun cameraEventsArriveInTheChannel() = runBlocking {
        val events = callbackFlow {
            val listener = ResultForwarder(Qd.v_2(this))
            listener.a(1) // camera move started by a gesture
            listener.b() // camera idle
            awaitClose()
        }.take(2).toList()
        assertEquals(listOf<Any?>(1, qd.x_2.a), events)
    }
}
