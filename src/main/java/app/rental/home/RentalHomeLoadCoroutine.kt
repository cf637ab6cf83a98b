/*
 * Calls the view model's loadWorkingHours and suspends until it returns, as a coroutine body for
 * whichever scope launches it.
 */
package app.rental.home

import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

class RentalHomeLoadCoroutine(private val viewModel: RentalHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWorkingHours()
    }
}
