// Stands in for the Sumsub SDK's launcher (SNSMobileSDK): a verification flow started from an
// activity with an access token. Nothing is shown; the flow stays open until close() (the rider
// leaving it), which runs its dismiss callback.
package com.ixrevan.sns.core

import android.app.Activity

object SNSMobileSDK {
    class Flow(val activity: Activity, val accessToken: String, private val onDismiss: () -> Unit) {
        fun close() {
            if (current === this) current = null
            onDismiss()
        }
    }

    /** The flow open now, if any. */
    @Volatile
    var current: Flow? = null
        private set

    fun launch(activity: Activity, accessToken: String, onDismiss: () -> Unit): Flow =
        Flow(activity, accessToken, onDismiss).also { current = it }
}
