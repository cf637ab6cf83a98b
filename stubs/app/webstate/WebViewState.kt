// Stands in for Accompanist web's WebViewState and WebContent.NavigatorOnly under the invented names
// app.webstate.WebViewState and EmptyContent: what the web view loaded, its title and saved view state.
package app.webstate

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed interface WebContent

object EmptyContent : WebContent

class WebViewState(@JvmField val content: WebContent) {
    val lastLoadedUrl: MutableState<String?> = mutableStateOf(null)
    val pageTitle: MutableState<String?> = mutableStateOf(null)
    var viewState: Bundle? = null
}
