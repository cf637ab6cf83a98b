// Stands in for androidx activity's ActivityResult (activity AAR): what a started activity answered.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)
