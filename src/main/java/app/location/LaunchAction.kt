package app.location

import android.content.Intent
import android.provider.Settings
import app.launch.IntentLauncher

/** Opens the device's location settings through [launcher] (kind 1), for the rider to switch location on. */
class LaunchAction(private val launcher: IntentLauncher, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null)
}
