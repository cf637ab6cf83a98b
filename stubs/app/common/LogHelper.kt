// Stands in for an SDK's logger under the invented name app.common.LogHelper: warn logs a warning.
package app.common

object LogHelper {
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("StripeSdk", message)
    }
}
