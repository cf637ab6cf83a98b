// Stands in for the push messaging piece R8 placed under com.google.firebase.messaging as r_2: the
// handler OneSignal asks whether a push that arrives while the app is in the foreground is shown. It
// decides on the given scope and shows the push as it came.
package com.google.firebase.messaging

import android.content.Context
import com.onesignal.OSNotificationWillShowInForegroundHandler
import com.onesignal.Q0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class r_2(private val scope: CoroutineScope, private val context: Context) : OSNotificationWillShowInForegroundHandler {
    override fun notificationWillShowInForeground(event: Q0_2) {
        scope.launch { event.complete(event.notification) }
    }
}
