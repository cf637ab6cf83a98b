package qr

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The QR screen's view model: [screenState] is the code it shows. */
class QrScreenViewModel(code: String?) : ViewModel() {
    val screenState = MutableStateFlow(code)
}
