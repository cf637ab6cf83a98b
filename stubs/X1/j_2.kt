// Stands in for androidx.core's ActivityCompat under an obfuscated name X1.j_2 (core AAR): j asks
// whether to show a rationale for a permission.
package X1

import android.app.Activity

object j_2 {
    @JvmStatic
    fun j(activity: Activity, permission: String): Boolean = activity.shouldShowRequestPermissionRationale(permission)
}
