/*
 * Does the same work as RentalHomeLoadCoroutine: it calls loadWorkingHours on the view model and
 * suspends until that call finishes.
 */
package app.rental.home

import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

class RentalHomeRefreshCoroutine(private val viewModel: RentalHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWorkingHours()
    }
}
