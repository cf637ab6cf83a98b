// Stands in for androidx activity's ActivityResult (activity AAR): the result code and data an
// activity started for a result answered.
package androidx.activity.result

import android.content.Intent

data class ActivityResult(val resultCode: Int, val data: Intent?)
