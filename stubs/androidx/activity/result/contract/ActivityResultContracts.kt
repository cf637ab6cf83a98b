// Stands in for androidx activity's ActivityResultContracts (activity AAR): the contracts a launcher is registered for.
package androidx.activity.result.contract

object ActivityResultContracts {
    /** Starts an IntentSenderRequest's sender (a PendingIntent's, say) for a result. */
    class StartIntentSenderForResult
}
