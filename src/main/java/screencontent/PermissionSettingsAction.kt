/*
 * One callback type with two behaviours chosen by kind, shared through the companion's two
 * instances; an argument of the wrong type fails the cast with ClassCastException.
 */
package screencontent

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import routing.RequestResult

class PermissionSettingsAction(private val kind: Int) : Function1<Any, Any> {

    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            (value as RequestResult).handled = true
            Unit
        }
        else -> Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The URI is "package:" followed by the context's package name.
            setData(Uri.parse("package:${(value as Context).packageName}"))
        }
    }

    companion object {
        val OPEN_SETTINGS = PermissionSettingsAction(0)
        val SETTINGS_INTENT = PermissionSettingsAction(1)
    }
}
