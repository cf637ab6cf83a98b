package tormevan.app.ui.screens.webview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import navigation.screenArgs

/** An in-app web page; the screen closes it through [dispatcher]. */
class WebViewViewModel(savedStateHandle: SavedStateHandle, val dispatcher: Navigator) : ViewModel() {
    val args: WebViewArgs = savedStateHandle.screenArgs()
}
