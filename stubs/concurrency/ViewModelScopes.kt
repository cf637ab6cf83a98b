// Stands in for androidx.lifecycle's viewModelScope extension under the invented name
// concurrency.ViewModelScopes, and kotlinx.coroutines' CoroutineScope as concurrency.TaskScope (the
// scope a view model has is one).
package concurrency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

typealias TaskScope = coroutines.TaskScope

object ViewModelScopes {
    @JvmStatic
    fun scopeOf(model: ViewModel): TaskScope = model.viewModelScope as TaskScope
}
