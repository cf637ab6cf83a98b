// Stands in for the Branch SDK's debug logger (BranchLogger) under the invented name
// toolkit.LinkDebugLog: messages go to the Android log under "BranchSDK" while logging is enabled.
package toolkit

import android.util.Log

object LinkDebugLog {
    @JvmField
    @Volatile
    var enabled = false

    @JvmStatic
    fun log(message: String) {
        if (enabled) Log.d("BranchSDK", message)
    }
}
