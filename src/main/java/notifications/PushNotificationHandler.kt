package notifications

import android.content.Intent
import com.onesignal.B1_2
import com.onesignal.OSNotificationOpenedHandler
import com.onesignal.OSNotificationOpenedResult

/** A push the rider opens brings the app up (its launcher activity), with the push's data in the intent's extras. */
class PushNotificationHandler : OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        val context = B1_2.appContext ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(EXTRA_NOTIFICATION_ID, result.notification.notificationId)
        result.notification.additionalData.forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
        context.startActivity(intent)
    }

    companion object {
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
