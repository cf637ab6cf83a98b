package Ze

import M6.F
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.home.HomeViewModel
import tormevan.rider.data.user.User

/**
 * Suspends until a user is emitted; a non-User value fails the cast.
 */
suspend fun userProfileCheck(
    viewModel: HomeViewModel,
) {
    // Waits for the first user value; neither outcome starts further work.
    viewModel.settings.userFlow.F().first()
        .takeIf { (it as User).enabled }
}
