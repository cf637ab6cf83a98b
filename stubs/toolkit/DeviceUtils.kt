// Stands in for small device helpers (core-ktx/Play services utilities) under the invented name
// toolkit.DeviceUtils: dp to pixels for a context's display, and the device's Android id.
package toolkit

import android.content.Context
import android.provider.Settings
import android.util.TypedValue

object DeviceUtils {
    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun deviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
