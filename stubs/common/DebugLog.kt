// Stands in for the Branch SDK's debug logger (PrefHelper.Debug) under the invented name
// common.DebugLog, the same logger as toolkit.LinkDebugLog.
package common

import toolkit.LinkDebugLog

object DebugLog {
    @JvmStatic
    fun log(message: String) = LinkDebugLog.log(message)
}
