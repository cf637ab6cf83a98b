/*
 * Wraps a pending intent in an intent-sender request for the activity result launcher.
 */
package screencontent

import android.app.PendingIntent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

// Every kind launches the pending intent's sender the same way.
class PendingIntentLauncher(
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val kind: Int
) : Function1<PendingIntent, Unit> {

    override fun invoke(pendingIntent: PendingIntent) {
        launch(pendingIntent)
    }

    fun launch(pendingIntent: PendingIntent) {
        // No fill-in intent and a zero flag mask and value leave the sender's intent unchanged.
        launcher.launch(IntentSenderRequest(pendingIntent.intentSender, null, 0, 0))
    }
}
