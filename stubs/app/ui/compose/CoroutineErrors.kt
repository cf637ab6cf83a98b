// Stands in for kotlinx.coroutines' handleCoroutineException and kotlin's checkNotNull under the invented
// names app.ui.compose.CoroutineErrors and Checks.
package app.ui.compose

import kotlin.coroutines.CoroutineContext

object CoroutineErrors {
    /** The context's CoroutineExceptionHandler gets [error], else the thread's uncaught-exception handler. */
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun handle(context: CoroutineContext, error: Throwable) = kotlinx.coroutines.handleCoroutineException(context, error)
}

object Checks {
    @JvmStatic
    fun notNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
