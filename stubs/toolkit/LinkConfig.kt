// Stands in for the Branch SDK's BranchUtil configuration readers under the invented name
// toolkit.LinkConfig: the application's manifest meta-data (io.branch.sdk.*) says whether logging is
// on, whether init waits for the plugin runtime, the test-mode flag and the Branch key.
package toolkit

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

object LinkConfig {
    @JvmField
    @Volatile
    var configFlag = false

    @Suppress("DEPRECATION")
    private fun metaData(context: Context): Bundle =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY

    @JvmStatic
    fun isLoggingEnabled(context: Context): Boolean = metaData(context).getBoolean("io.branch.sdk.EnableLogging", false)

    @JvmStatic
    fun isInitDeferred(context: Context): Boolean = metaData(context).getBoolean("io.branch.sdk.deferInitForPluginRuntime", false)

    /** The test-mode flag: test keys are used when set. */
    @JvmStatic
    fun readConfigFlag(context: Context): Boolean = metaData(context).getBoolean("io.branch.sdk.TestMode", false)

    @JvmStatic
    fun readApiKey(context: Context): String? =
        metaData(context).getString(if (configFlag) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey")
}
