package app.rental.home

import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

/** The rental home's start, once its result collectors are in place: the zones with their working hours, then the rental period. */
class RentalHomeStartCoroutine(private val viewModel: RentalHomeViewModel, @Suppress("UNUSED_PARAMETER") continuation: ud.f_2<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWorkingHours()
        viewModel.refreshRentalTime()
    }
}
