// Stands in for the Branch SDK's facade (io.branch.referral.Branch) under the invented name
// deeplink.DeepLinkClient: the one client per process with its startup flags, and the session
// builder an activity starts (or restarts) its deep-link session with (branch.SessionBuilder).
package deeplink

import android.app.Activity
import android.content.Context
import branch.SessionBuilder

open class DeepLinkClient(val context: Context, val branchKey: String?) {
    /** The activity the client last saw resumed (LinkSessionHelper reports them). */
    @Volatile
    var currentActivity: Activity? = null

    /** Link parameters of the sessions started, oldest first. */
    val sessions: MutableList<Map<String, String>> = java.util.concurrent.CopyOnWriteArrayList()

    companion object {
        @JvmField
        @Volatile
        var instance: DeepLinkClient? = null

        /** What the SDK logs when it starts with logging on. */
        @JvmField
        val startupMessage: String = "Branch SDK stand-in"

        @JvmField
        @Volatile
        var deferredInit = false

        @JvmField
        @Volatile
        var initDeferredByPlugin = false

        /** getAutoInstance: the client for [context], keyed by [branchKey]. */
        @JvmStatic
        fun create(context: Context, branchKey: String?): DeepLinkClient = DeepLinkClient(context.applicationContext, branchKey)

        /** sessionBuilder: starts a session for [activity] on the process's client. */
        @JvmStatic
        fun newSessionBuilder(activity: Activity): SessionBuilder =
            SessionBuilder(checkNotNull(instance) { "DeepLinkClient.create has not run" }, activity)
    }
}
