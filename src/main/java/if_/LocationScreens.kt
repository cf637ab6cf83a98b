package if_

import actions.ActionState
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import app.ui.compose2.LocationPermissionContent
import kotlinx.coroutines.CoroutineScope
import tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel

/** The permission dialog's answers: kind 0 granted, kind 1 denied; the waiting request gets the answer. */
class g_2(private val kind: Int, private val model: LocationMandatoryViewModel) : Dd.a_2 {
    override fun invoke(): Any? = model.permissionPreferences.onLocationPermissionResult(kind == 0)
}

/** The location-mandatory screen's back action: none, the location is mandatory. */
object d_2 {
    @JvmField
    val l: Dd.a_2? = null
}

/**
 * The location-mandatory screen's content: asks for the permission, or (once it was denied) opens the
 * app's settings; waits for the first location once the permission is there.
 */
class f_2(
    private val model: LocationMandatoryViewModel, private val permission: xg.b_2, private val translations: State<*>,
    private val location: State<*>, private val uiState: State<*>, private val scope: CoroutineScope,
    private val settingsLauncher: ActivityResultLauncher<Intent>,
) : Dd.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val state = uiState.value
        val denied = state is ActionState.Done<*> && state.result.getOrNull() != true
        val waiting = permission.a() && location.value == null
        val packageName = (composer as androidx.compose.runtime.Composer).consume(androidx.compose.ui.platform.LocalContext).packageName
        LocationPermissionContent(translations.value as lg.a_2, model.appInfo.name, waiting, !denied, denied, {
            if (denied) {
                settingsLauncher.launch(
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", packageName, null)),
                )
            } else {
                model.permissionRequester.request(scope, null)
                permission.c()
            }
        }, composer as H0.m_2, 0)
        return Unit
    }
}

/** Re-runs LocationPermissionContent with its arguments. */
class h_2(
    private val translations: lg.a_2, private val descriptionKey: String?, private val waiting: Boolean, private val canRequest: Boolean,
    private val needsSettings: Boolean, private val onAction: Dd.a_2?, private val changed: Int,
) : Dd.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        LocationPermissionContent(translations, descriptionKey, waiting, canRequest, needsSettings, onAction, composer as H0.m_2,
            H0.r_2.q(changed or 1))
        return Unit
    }
}
