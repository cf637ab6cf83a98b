package animspec

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The rationale's confirm button: the app's settings page when location needs them, else the permission request. */
class RationaleConfirmAction(
    private val launcher: launcher.ResultLauncher,
    private val context: Context,
    private val permission: permissions.PermissionHandle,
    private val needsSettings: runtime.ObservedState,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        if (needsSettings.value == true) {
            launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
        } else {
            permission.launchPermissionRequest()
        }
    }
}
