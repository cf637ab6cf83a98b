// Stands in for the OneSignal SDK's facade (com.onesignal.OneSignal, obfuscated B1_2): the app id
// and context it is started with, the user tags it would send (Q = sendTag) and the screens the app
// reports (e), all kept in memory in the order they came; the notification handlers (n opened, o
// will-show-in-foreground, and the service extension the manifest names), with receive/open to
// deliver a push the way the SDK does (receive.kt).
package com.onesignal

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object B1_2 {
    @Volatile
    var appContext: Context? = null
        private set

    @Volatile
    var appId: String? = null
        private set

    /** Tags set on this device's user, by key. */
    val tags: MutableMap<String, String> = ConcurrentHashMap()

    /** Screen names reported, oldest first. */
    val screens: MutableList<String> = CopyOnWriteArrayList()

    /** initWithContext. */
    @JvmStatic
    fun C(context: Context) {
        appContext = context.applicationContext
        remoteHandler = serviceExtension(context)
    }

    /** setAppId. */
    @JvmStatic
    fun S(id: String) {
        appId = id
    }

    /** sendTag. */
    @JvmStatic
    fun Q(key: String, value: String) {
        tags[key] = value
    }

    /** Reports that [screen] is shown. */
    @JvmStatic
    fun e(screen: String) {
        screens += screen
    }

    /** notificationOpenedHandler. */
    @JvmField
    var n: OSNotificationOpenedHandler? = null

    /** notificationWillShowInForegroundHandler. */
    @JvmField
    var o: OSNotificationWillShowInForegroundHandler? = null

    /** The remote-notification handler (service extension) the manifest names, made by C. */
    @Volatile
    var remoteHandler: A1_2? = null
        internal set

    /** initDone: both the context and the app id are set. */
    val p: Boolean
        get() = appContext != null && appId != null

    /** Notifications on display, oldest first. */
    val shown: MutableList<OSNotification> = CopyOnWriteArrayList()

    /** Notifications opened before an opened handler was set. */
    internal val unhandledOpens: MutableList<OSNotification> = CopyOnWriteArrayList()

    /** fireCallbackForOpenedNotifications: the opened handler gets the opens it missed. */
    @JvmStatic
    fun j() {
        val handler = n ?: return
        val pending = unhandledOpens.toList()
        unhandledOpens.clear()
        pending.forEach { handler.notificationOpened(OSNotificationOpenedResult(it)) }
    }

    /** clearOneSignalNotifications. */
    @JvmStatic
    fun h() {
        shown.clear()
    }
}
