// Stands in for androidx activity's IntentSenderRequest under its obfuscated name f.k_2.
package f

import android.content.Intent
import android.content.IntentSender

class k_2(intentSender: IntentSender, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int) :
    androidx.activity.result.IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues)
