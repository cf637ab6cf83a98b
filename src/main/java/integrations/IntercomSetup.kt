/*
 * Initialises Intercom from the manifest's meta-data, then keeps its user in step with the
 * signed-in rider. The collection runs in the owner's lifecycleScope, so it ends when that
 * lifecycle is destroyed.
 */
package integrations

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.User

/**
 * Starts Intercom with the keys the manifest's meta-data gives, then keeps its user the signed-in
 * rider of [users] while the process lives.
 */
class IntercomSetup(
    private val application: Application,
    private val owner: LifecycleOwner,
    private val users: Flow<User?>,
    private val settings: StateFlow<RiderSettings?>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("DEPRECATION")
        val meta = application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        // A missing meta-data bundle or key gives an empty string here, never null.
        Intercom.initialize(application, meta?.getString("io.intercom.android.sdk.ApiKey").orEmpty(), meta?.getString("io.intercom.android.sdk.AppId").orEmpty())
        owner.lifecycleScope.launch {
            // Each emission logs out on null, or else logs in with the user's id as a string.
            users.collect { user -> if (user == null) Intercom.client().logout() else Intercom.client().loginIdentifiedUser(user.id.toString()) }
        }
    }
}
