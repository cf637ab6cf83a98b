// Stands in for androidx activity's ActivityResultLauncher<Intent> under the invented name
// app.launch.IntentLauncher: it starts each intent from its context and keeps them in order.
package app.launch

import android.content.Context
import android.content.Intent

class IntentLauncher(private val context: Context) {
    @JvmField val launched: MutableList<Intent> = ArrayList()

    fun launch(intent: Intent, options: Any?) {
        launched += intent
        context.startActivity(intent)
    }
}
