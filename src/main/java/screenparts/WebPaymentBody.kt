package screenparts

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.Ui
import fn.Action0

/**
 * The web payment's page: a close button over a WebView showing [url]. Where the provider's page sends the
 * rider tells the outcome: an address whose path names success, pending, failure or cancel runs that callback.
 */
class WebPaymentBody(
    private val translations: strings.Translations,
    private val onClose: Action0,
    private val url: String,
    private val provider: String,
    private val onFailure: Action0,
    private val onSuccess: Action0,
    private val onPending: Action0,
    private val onCancel: Action0,
    private val onLoaded: Action0,
    private val onError: Action0,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val c = composer as Composer
        Ui.layout(c, "Column") {
            Ui.button(c, { onClose() }) { Ui.text(c, system.SystemUi.translate(translations, "action.close", c)) }
            K1.l_2.b(object : Dd.c_2 {
                override fun invoke(context: Any?): Any = WebView(context as Context).apply {
                    contentDescription = provider
                    webViewClient = OutcomeClient()
                }
            }, null, object : Dd.c_2 {
                override fun invoke(view: Any?): Any {
                    if ((view as WebView).tag != url) { view.tag = url; view.loadUrl(url) }
                    return Unit
                }
            }, c, 0, 0)
        }
    }

    /** The callback an address the page moves to stands for (by its path: queries may name return addresses), if any. */
    fun outcomeOf(address: String): Action0? {
        if (address == url) return null
        val path = android.net.Uri.parse(address).path.orEmpty().lowercase()
        return when {
            "success" in path -> onSuccess
            "pending" in path -> onPending
            "fail" in path || "error" in path -> onFailure
            "cancel" in path -> onCancel
            else -> null
        }
    }

    private inner class OutcomeClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val outcome = outcomeOf(request.url.toString()) ?: return false
            outcome()
            return true
        }

        override fun onPageStarted(view: WebView, address: String, favicon: Bitmap?) {
            outcomeOf(address)?.invoke()
        }

        override fun onPageFinished(view: WebView, address: String) = onLoaded()

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) onError()
        }
    }
}
