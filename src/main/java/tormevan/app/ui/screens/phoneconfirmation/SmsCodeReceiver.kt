package tormevan.app.ui.screens.phoneconfirmation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Takes the six-digit code out of the SMS the SMS Retriever hands over, and sends it on [codes]. */
class SmsCodeReceiver : BroadcastReceiver() {
    private val received = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val codes: SharedFlow<String> = received

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") return
        val message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: return
        Regex("\\b\\d{6}\\b").find(message)?.let { received.tryEmit(it.value) }
    }
}
