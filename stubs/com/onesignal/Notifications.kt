// Stands in for the OneSignal SDK's notification types and delivery: OSNotification, the opened
// result, the opened and will-show-in-foreground handlers, A1_2 (OSRemoteNotificationReceivedHandler,
// the service extension named by the manifest's com.onesignal.NotificationServiceExtension meta-data)
// and Q0_2 (OSNotificationReceivedEvent: complete(notification) shows it, complete(null) drops it).
// receive() delivers a push as the SDK does: the service extension first, then, while the app is in
// the foreground, the will-show handler; open() is the rider tapping a shown notification.
package com.onesignal

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.m0_2

data class OSNotification(val notificationId: String, val title: String?, val body: String?, val additionalData: Map<String, Any?> = emptyMap())

class OSNotificationOpenedResult(val notification: OSNotification)

fun interface OSNotificationOpenedHandler {
    fun notificationOpened(result: OSNotificationOpenedResult)
}

fun interface OSNotificationWillShowInForegroundHandler {
    fun notificationWillShowInForeground(event: Q0_2)
}

interface A1_2 {
    fun remoteNotificationReceived(context: Context, notificationReceivedEvent: Q0_2)
}

/** One push on its way to display; [onComplete] gets what the handler decided to show. */
class Q0_2(val notification: OSNotification, private val onComplete: (OSNotification?) -> Unit) {
    @Volatile
    var isComplete = false
        private set

    fun complete(notification: OSNotification?) {
        if (isComplete) return
        isComplete = true
        onComplete(notification)
    }
}

internal fun serviceExtension(context: Context): A1_2? {
    @Suppress("DEPRECATION")
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    val name = info.metaData?.getString("com.onesignal.NotificationServiceExtension") ?: return null
    return Class.forName(name).getDeclaredConstructor().newInstance() as A1_2
}

/** Delivers [notification] as a push that has just arrived. */
fun B1_2.receive(notification: OSNotification) {
    val context = checkNotNull(appContext) { "OneSignal is not initialized" }
    val show: (OSNotification?) -> Unit = { shown -> if (shown != null) foreground(shown) }
    val handler = remoteHandler
    if (handler == null) show(notification) else handler.remoteNotificationReceived(context, Q0_2(notification, show))
}

private fun B1_2.foreground(notification: OSNotification) {
    val handler = o
    if (handler == null || !m0_2.i.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        shown += notification
        return
    }
    handler.notificationWillShowInForeground(Q0_2(notification) { it?.let(shown::add) })
}

/** The rider taps [notification]: it leaves the display and goes to the opened handler (or waits for one). */
fun B1_2.open(notification: OSNotification) {
    shown -= notification
    val handler = n
    if (handler == null) unhandledOpens += notification else handler.notificationOpened(OSNotificationOpenedResult(notification))
}
