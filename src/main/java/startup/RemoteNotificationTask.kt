package startup

import com.onesignal.Q0_2
import integrations.IntercomToggle
import io.intercom.android.sdk.Intercom
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Decides about a push that has arrived: an Intercom conversation push goes to Intercom (which shows
 * its own) while Intercom is on; every other push is shown as it came. [completion] is the compiled
 * lambda's and unused.
 */
class RemoteNotificationTask(private val event: Q0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conversation = event.notification.additionalData["conversation_id"]?.toString()
        if (conversation != null && IntercomToggle.enabled && Intercom.isInitialized()) {
            Intercom.client().receivePush(conversation)
            event.complete(null)
        } else {
            event.complete(event.notification)
        }
    }
}
