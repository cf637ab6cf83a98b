package concurrency

import kotlinx.coroutines.CoroutineScope

/** The application's coroutine scope (the process lifecycle's): work launched here outlives screens. */
class AppScope(scope: CoroutineScope) : CoroutineScope by scope
