// Stands in for the Branch SDK's InitSessionBuilder and BranchReferralInitListener: init() (and
// reInit() for an activity already running) starts the deep-link session for the link data given and
// answers the callback with the link's parameters (its query parameters, and whether a link opened
// the app); unless deferred by the plugin runtime, which leaves the callback waiting.
package branch

import android.app.Activity
import android.net.Uri
import deeplink.DeepLinkClient

fun interface ReferralInitListener {
    fun onInitFinished(referringParams: Map<String, String>?, error: String?)
}

class SessionBuilder(private val client: DeepLinkClient, val activity: Activity) {
    @JvmField
    var callback: ReferralInitListener? = null

    @JvmField
    var data: Uri? = null

    @JvmField
    var reInitializing = false

    fun init() {
        if (DeepLinkClient.deferredInit && DeepLinkClient.initDeferredByPlugin) return
        val link = data ?: activity.intent?.data
        val params = LinkedHashMap<String, String>()
        params["+clicked_branch_link"] = (link != null).toString()
        params["+is_first_session"] = (client.sessions.isEmpty() && !reInitializing).toString()
        link?.queryParameterNames?.forEach { name -> link.getQueryParameter(name)?.let { params[name] = it } }
        client.sessions += params
        callback?.onInitFinished(params, null)
    }

    fun reInit() {
        reInitializing = true
        init()
    }
}
