// Stands in for the Branch SDK's facade under the invented name branch.BranchSession: the same
// client as deeplink.DeepLinkClient, whose session builder it hands out.
package branch

import android.app.Activity
import deeplink.DeepLinkClient

object BranchSession {
    @JvmStatic
    fun sessionBuilder(activity: Activity): SessionBuilder = DeepLinkClient.newSessionBuilder(activity)
}
