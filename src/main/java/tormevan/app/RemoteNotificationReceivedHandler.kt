/*
 * Passes each remote notification event received through the A1_2 callback to a
 * RemoteNotificationTask, which Launcher.launch starts in the scope LifecycleScopes derives from
 * m0_2.i.
 */
package tormevan.app

import android.content.Context
import androidx.lifecycle.m0_2
import com.onesignal.A1_2
import com.onesignal.Q0_2
import scopes.LifecycleScopes
import startup.RemoteNotificationTask
import toolkit.Launcher

class RemoteNotificationReceivedHandler : A1_2 {
    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: Q0_2) {
        Launcher.launch(LifecycleScopes.scopeOf(m0_2.i), null, 0, RemoteNotificationTask(notificationReceivedEvent, null), 3)
    }
}
