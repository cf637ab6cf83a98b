// Stands in for Stripe's wrapper of an activity result launcher under the invented name
// app.launchers.LauncherWrapper.
package app.launchers

import app.activity.RegisteredLauncher

class LauncherWrapper(private val launcher: RegisteredLauncher<Map<String, String>>) {
    fun unregister() = launcher.unregister()
}
