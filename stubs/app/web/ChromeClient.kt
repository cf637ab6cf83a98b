// Stands in for a Compose web view's WebChromeClient under the invented name app.web.ChromeClient: a page's
// file chooser is started through [launcher], its answer callback kept in [callback] for the result.
package app.web

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.launch.IntentLauncher

class ChromeClient(private val launcher: IntentLauncher, private val callback: MutableState<Any?>) : WebChromeClient() {
    override fun onShowFileChooser(view: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
        val intent = params?.createIntent() ?: return false
        callback.value = filePathCallback
        launcher.launch(intent, null)
        return true
    }
}
