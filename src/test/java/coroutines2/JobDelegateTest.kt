/*
 * Checks that JobDelegate passes join, completion handlers, cancel, isCompleted and getCompleted
 * through to the wrapped job, while await takes its value from the second argument instead of the
 * job.
 */
package coroutines2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobDelegateTest {
    @Test
    fun forwardsJoinCompletionAndCancelToTheJob() = runBlocking {
        val job = CompletableDeferred<Any?>()
        val delegate = JobDelegate(Od.s_2(job), Rd.f1_2.a(null))
        val seen = mutableListOf<Any?>()
        delegate.invokeOnCompletion { seen += it }
        val joined = async { delegate.join(); "joined" }
        // yield lets the async block reach join, so the isCompleted check really sees a suspended
        // join.
        yield()
        assertFalse(joined.isCompleted)
        job.complete("done")
        assertEquals("joined", joined.await())
        assertTrue(delegate.isCompleted && !delegate.isCancelled)
        assertEquals("done", delegate.getCompleted())
        // On normal completion the handler runs once, with a null cause.
        assertEquals(listOf<Any?>(null), seen)

        val other = CompletableDeferred<Any?>()
        JobDelegate(Od.s_2(other), Rd.f1_2.a(null)).cancel()
        assertTrue(other.isCancelled)
    }

    @Test
    fun awaitWaitsForTheFlowsFirstValue() = runBlocking {
        val flow = Rd.f1_2.a(null)
        val delegate = JobDelegate(Od.s_2(CompletableDeferred<Any?>()), flow)
        val awaited = async { delegate.await() }
        yield()
        flow.k("ready")
        assertEquals("ready", awaited.await())
        // await returned the pushed value even though the job itself has not finished.
        assertTrue(delegate.isActive) // the job itself is still running
    }
}
