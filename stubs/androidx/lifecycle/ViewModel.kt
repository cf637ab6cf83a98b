// Stands in for androidx.lifecycle.ViewModel (lifecycle-viewmodel AAR) and its viewModelScope
// extension: a view model owns one coroutine scope on Dispatchers.Main.immediate with a SupervisorJob,
// cancelled when the view model is cleared. The scope is also a coroutines.TaskScope (the most derived of
// the invented CoroutineScope names), so it passes wherever callers name Od.E_2 or scopes.TaskScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class ViewModel {
    private var scope: coroutines.TaskScope? = null

    var isCleared = false
        private set

    /** Called once, when the owner no longer needs this view model. */
    protected open fun onCleared() {}

    /** Called by the owner's store: cancels viewModelScope, then calls onCleared(). */
    fun clear() {
        if (isCleared) return
        isCleared = true
        synchronized(this) { scope }?.cancel()
        onCleared()
    }

    internal fun coroutineScope(): coroutines.TaskScope = synchronized(this) {
        scope ?: Scope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
            if (isCleared) it.cancel()
        }
    }
}

private class Scope(override val coroutineContext: CoroutineContext) : coroutines.TaskScope

/** The same scope on every read; cancelled when the view model is cleared. */
val ViewModel.viewModelScope: CoroutineScope
    get() = coroutineScope()
