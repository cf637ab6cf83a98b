/*
 * Checks how a task completion source completes its task and dispatches listeners. Listeners on
 * the main executor run only once the main looper is idled, while ones on the direct executor run
 * at once. A listener added after completion still fires. It also checks that repeated completions
 * through the source are dropped, while the same calls on the task itself throw.
 */
package tasks

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // the app's own Application is not built yet
class TaskCompletionSourceTest {
    private val direct = G.a_2(4)

    @Test
    fun completionRunsListenersOnTheirExecutors() {
        val calls = mutableListOf<String>()
        val ok = TaskCompletionSource()
        ok.task.addOnSuccessListener(Tasks.mainExecutor) { calls += "success $it" }
            .addOnFailureListener(direct) { calls += "failure" }
            .addOnCompleteListener { calls += "complete ${it.isSuccessful}" }
        ok.setResult("r")
        assertEquals(emptyList<String>(), calls) // main-thread listeners wait for the looper
        shadowOf(Looper.getMainLooper()).idle()
        // The failure listener stays silent because the task succeeded, and the complete listener
        // reports success.
        assertEquals(listOf("success r", "complete true"), calls)

        val failed = TaskCompletionSource()
        val error = IllegalStateException("boom")
        failed.setException(error)
        // These listeners are added after the task has failed and are still called, but only the
        // failure one fires.
        failed.task.addOnFailureListener(direct) { calls += "failure ${it.message}" }
            .addOnSuccessListener(direct) { calls += "success" }
        assertEquals("failure boom", calls.last())
        // Reading the result of a failed task throws instead of returning a value.
        assertThrows(O7.a_2::class.java) { failed.task.getResult() }
    }

    @Test
    fun secondCompletionIsIgnoredBySourceButThrowsOnTask() {
        val source = TaskCompletionSource()
        source.setResult(1)
        // Later completions through the source are ignored, so the first result 1 stays.
        source.setException(RuntimeException())
        source.setResult(2)
        assertEquals(1, source.task.getResult())
        assertThrows(IllegalStateException::class.java) { source.task.setResult(3) }
        assertThrows(IllegalStateException::class.java) { source.task.setException(RuntimeException()) }
    }
}
