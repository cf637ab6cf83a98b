package tormevan.app.ui.screens.registration.uploadid

import Kg.NetworkClient
import androidx.lifecycle.ViewModel
import app.helpers.MiscHelpers

/**
 * Holds its two injected dependencies but declares no members of its own.
 */
class UploadIdViewModel(
    private val dataRepository: NetworkClient,
    private val idUploader: MiscHelpers
) : ViewModel()
