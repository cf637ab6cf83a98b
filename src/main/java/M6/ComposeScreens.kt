@file:JvmName("ComposeScreensKt")

package M6

import Ge.NavigationResultKey
import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/** In [scope], hands each result left under [key] in [handle] to [collector], clearing it first. */
fun collectInScope(handle: SavedStateHandle, key: NavigationResultKey, scope: CoroutineScope, collector: suspend (Any?) -> Any?): Job =
    scope.launch {
        handle.getStateFlow<Any?>(key.key, null).filterNotNull().collect {
            handle.set<Any?>(key.key, null)
            invokeCompiled(collector, it)
        }
    }

/** Runs a compiled suspend lambda of one argument (a wd.i_2, which takes its continuation as ud.f_2) with [value]. */
suspend fun invokeCompiled(lambda: Any, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        @Suppress("UNCHECKED_CAST")
        (lambda as (Any?, Any?) -> Any?)(value, ud.f_2.of(continuation))
    }
