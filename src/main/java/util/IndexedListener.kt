package util

import branch.ReferralInitListener
import common.DebugLog

/**
 * The app's small listeners merged into one class, told apart by [kind]. Kind 26 is the deep-link
 * session's answer for [target] (the activity's BranchSessionObserver): it logs the link's parameters
 * or the error.
 */
class IndexedListener(private val kind: Int, private val target: Any) : ReferralInitListener {
    override fun onInitFinished(referringParams: Map<String, String>?, error: String?) {
        require(kind == 26) { "No listener of kind $kind" }
        if (error == null) DebugLog.log("Deep link session for $target: $referringParams") else DebugLog.log("Deep link session failed: $error")
    }
}
