package tormevan.app.ui.screens.registration.uploadid

import Kg.NetworkClient
import androidx.lifecycle.ViewModel
import app.helpers.MiscHelpers

/**
 * Holds its two injected dependencies; [upload] sends the scanned ID photos to the server.
 */
class UploadIdViewModel(
    private val dataRepository: NetworkClient,
    private val idUploader: MiscHelpers
) : ViewModel() {
    suspend fun upload(photos: List<java.io.File>) = dataRepository.uploadIdImages(photos)
}
