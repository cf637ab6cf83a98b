package tormevan.app

import android.content.Context
import com.onesignal.A1_2
import com.onesignal.Q0_2
import startup.RemoteNotificationTask
import toolkit.Launcher

/**
 * Work for an incoming push is handed to a separate task; this method does not wait for it.
 */
class RemoteNotificationReceivedHandler : A1_2 {
    override fun remoteNotificationReceived(context: Context, notificationReceivedEvent: Q0_2) {
        Launcher.launch(null, null, 0, RemoteNotificationTask(this, null), 3)
        throw NullPointerException()
    }
}
