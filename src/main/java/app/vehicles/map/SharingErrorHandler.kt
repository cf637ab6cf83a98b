/*
 * Forwards a thrown error to the error handler held by the given view model.
 */
package app.vehicles.map

import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel

class SharingErrorHandler(private val viewModel: SharingHomeViewModel) {
    suspend fun handle(error: Throwable) {
        viewModel.errorHandler.handle(error)
    }
}
