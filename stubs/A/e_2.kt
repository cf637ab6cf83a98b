// Stands in for activity-compose's rememberLauncherForActivityResult under the obfuscated facade A.e_2:
// r remembers a launcher that starts the contract's intent from the host activity and, when that
// activity resumes again (the started one finished), hands onResult the answer (RESULT_CANCELED and
// no data: the screens started this way, such as the app's settings page, answer nothing); its
// StartIntentSenderForResult form starts an IntentSenderRequest's sender from the host activity.
package A

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object e_2 {
    @JvmStatic
    fun r(contract: g.f_2, onResult: Function1<*, *>, composer: Composer, changed: Int): ActivityResultLauncher<Intent> {
        val context = composer.consume(LocalContext)
        composer.startReplaceableGroup(-1408504823)
        val launcher = composer.cache(false) { ResultLauncher(contract, context) }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        launcher.onResult = onResult as (ActivityResult) -> Any?
        return launcher
    }

    class ResultLauncher(private val contract: g.f_2, private val context: android.content.Context) : ActivityResultLauncher<Intent>() {
        var onResult: ((ActivityResult) -> Any?)? = null

        override fun launch(input: Intent) {
            val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
            activity.startActivity(contract.createIntent(input))
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                private var paused = false

                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_PAUSE) paused = true
                    if (event == Lifecycle.Event.ON_RESUME && paused) {
                        source.lifecycle.removeObserver(this)
                        onResult?.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
                    }
                }
            })
        }
    }

    @JvmStatic
    fun r(contract: androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult, composer: Composer, changed: Int): d.l_2 {
        val context = composer.consume(LocalContext)
        composer.startReplaceableGroup(-1408504823)
        val launcher = composer.cache(false) { SenderLauncher(context) }
        composer.endReplaceableGroup()
        return launcher
    }

    class SenderLauncher(private val context: android.content.Context) : d.l_2() {
        override fun launch(input: Any?) {
            val request = input as androidx.activity.result.IntentSenderRequest
            val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
            activity.startIntentSenderForResult(request.intentSender, 0, request.fillInIntent, request.flagsMask, request.flagsValues, 0)
        }
    }
}
