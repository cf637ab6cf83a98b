package callbacks

import android.content.Context
import android.content.pm.PackageManager
import tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel

/** Back from the system settings: a fine-location grant made there counts as granted. */
internal class SettingsResultCallback(private val kind: Int, private val context: Context, private val model: LocationRationaleViewModel) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            model.onGrantPermission()
        }
    }
}
