// Stands in for Play services' GoogleApiAvailability under the invented name
// playservices.PlayServicesAvailability: services are present here, so every check answers 0
// (SUCCESS); the error dialog for a code is a plain alert naming it.
package playservices

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

class PlayServicesAvailability private constructor() {
    /** isGooglePlayServicesAvailable(context, minApkVersion): 0 means available. */
    fun availabilityStatus(minVersion: Int, context: Context): Int = 0

    /** getErrorDialog: null for 0 (nothing to resolve), else an alert naming the error. */
    fun errorDialog(activity: Activity, errorCode: Int, requestCode: Int, onCancel: DialogInterface.OnCancelListener?): Dialog? {
        if (errorCode == 0) return null
        return AlertDialog.Builder(activity)
            .setMessage("Google Play services error $errorCode")
            .setOnCancelListener(onCancel)
            .create()
    }

    companion object {
        @JvmField
        val instance = PlayServicesAvailability()
    }
}

/** GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE. */
object PlayServicesVersion {
    const val code = 12451000
}
