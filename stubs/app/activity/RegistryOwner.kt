// Stands in for androidx activity's ActivityResultRegistryOwner and ActivityResultRegistry under the
// invented names app.activity.RegistryOwner and ResultRegistry: a launcher registered under a key starts
// its contract's intent through [start]; a result given for the key goes to its callback.
package app.activity

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.contracts.ResultContract

interface RegistryOwner {
    val activityResultRegistry: ResultRegistry
}

class ResultRegistry(private val start: (Intent) -> Unit) {
    private val callbacks = LinkedHashMap<String, (Int, Intent?) -> Unit>()

    fun <I, O> register(key: String, contract: ResultContract<I, O>, callback: (O) -> Unit): RegisteredLauncher<I> {
        callbacks[key] = { code, data -> callback(contract.parseResult(code, data)) }
        return RegisteredLauncher(this, key) { input -> start(contract.createIntent(input)) }
    }

    /** Hands an activity's answer to the launcher registered under [key]; false when none is. */
    fun dispatchResult(key: String, resultCode: Int, data: Intent?): Boolean =
        callbacks[key]?.invoke(resultCode, data) != null

    internal fun unregister(key: String) {
        callbacks.remove(key)
    }
}

class RegisteredLauncher<I>(private val registry: ResultRegistry, private val key: String, private val start: (I) -> Unit) :
    ActivityResultLauncher<I>() {
    override fun launch(input: I) = start(input)

    fun unregister() = registry.unregister(key)
}
