// Stands in for androidx.lifecycle's viewModelScope under the invented name coroutines.ViewModelScopes.
package coroutines

import androidx.lifecycle.ViewModel

object ViewModelScopes {
    @JvmStatic
    fun of(model: ViewModel): TaskScope = concurrency.ViewModelScopes.scopeOf(model)
}
