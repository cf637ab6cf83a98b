/*
 * Collects the view model's map events and passes each one, together with a single shared
 * MapEventCoroutine built from the marker source and context, to M6.invokeCompiled.
 */
package app.rental.home

import S6.MarkerFactory
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

class RentalHomeContextCoroutine(
    private val viewModel: RentalHomeViewModel,
    private val source: MarkerFactory,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.mapEventFlow
        val action = MapEventCoroutine(source, context, null)
        // collectLatest cancels work on an event that is still running as soon as a newer event
        // arrives.
        flow.collectLatest { M6.invokeCompiled(action, it) }
    }
}
