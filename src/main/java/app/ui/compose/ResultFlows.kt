package app.ui.compose

import kotlinx.coroutines.flow.Flow
import loading.LoadState
import loading.results

/** A loader's finished rounds as results, for screens that show a value or an error. */
fun <T> toResultFlow(states: Flow<LoadState<T>>): Flow<Result<T>> = states.results()
