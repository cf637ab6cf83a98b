// Stands in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (hilt-android AAR) under
// the invented name checks.ContextChecks.isValid: whether the application disabled the fix that makes
// a detached Hilt fragment answer null for its context (manifest meta-data, off by default).
package checks

import android.content.Context
import android.content.pm.PackageManager

object ContextChecks {
    @JvmStatic
    fun isValid(context: Context?): Boolean {
        val app = context?.applicationContext ?: return false
        @Suppress("DEPRECATION")
        val meta = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        return meta?.getBoolean("dagger.hilt.android.disableFragmentGetContextFix", false) ?: false
    }
}
