// Stands in for the OneSignal SDK's facade (com.onesignal.OneSignal, obfuscated B1_2): the app id
// and context it is started with, the user tags it would send (Q = sendTag) and the screens the app
// reports (e), all kept in memory in the order they came.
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
}
