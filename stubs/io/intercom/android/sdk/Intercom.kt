// Stands in for the Intercom SDK's facade (io.intercom.android.sdk.Intercom): initialized once with
// the app's keys, it knows the user logged in and the pushes it was given; handlePushMessage() opens
// the conversation of the last push given.
package io.intercom.android.sdk

import android.app.Application

class Intercom private constructor(val application: Application, val apiKey: String, val appId: String) {
    @Volatile
    var userId: String? = null
        private set

    /** Conversation ids of the pushes not opened yet, oldest first. */
    val pendingPushes: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Conversations opened, oldest first. */
    val openedConversations: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun loginIdentifiedUser(userId: String) {
        this.userId = userId
    }

    fun logout() {
        userId = null
        pendingPushes.clear()
    }

    fun receivePush(conversationId: String) {
        pendingPushes += conversationId
    }

    fun handlePushMessage() {
        val last = pendingPushes.lastOrNull() ?: return
        pendingPushes.clear()
        openedConversations += last
    }

    companion object {
        @Volatile
        private var instance: Intercom? = null

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            if (instance == null) instance = Intercom(application, apiKey, appId)
        }

        @JvmStatic
        fun client(): Intercom = checkNotNull(instance) { "Intercom.initialize has not been called" }

        @JvmStatic
        fun isInitialized(): Boolean = instance != null
    }

    /** How many times the messenger was opened. */
    @Volatile
    var messengerOpenCount = 0
        private set

    fun displayMessenger() {
        messengerOpenCount++
    }
}
