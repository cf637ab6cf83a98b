// Stands in for androidx activity's result launcher and IntentSenderRequest (activity AAR): a launcher
// starts what it was registered for with its input.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
}

/** An IntentSender to start for a result (a PendingIntent's, say), with its fill-in intent and flags. */
open class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagsValues: Int)
