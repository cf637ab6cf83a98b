// Stands in for the suspend block awaitWithTimeout runs under withTimeoutOrNull, under the invented
// name app.core.AwaitTask (kotlinx-coroutines-play-services' await): the task's result.
package app.core

class AwaitTask(private val task: Od.I_2, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    suspend fun run(): Any? = task.await()
}
