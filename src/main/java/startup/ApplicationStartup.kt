package startup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.RiderApplication

/**
 * The process's start work: the server's settings are loaded when the app first comes to the
 * foreground, and again on a later return while they could not be had. [completion] is the compiled
 * lambda's and unused.
 */
class ApplicationStartup(private val owner: LifecycleOwner, private val application: RiderApplication, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val settings = application.appRepository
            if (settings.settingsState.value == null) {
                try {
                    settings.load()
                } catch (e: java.io.IOException) {
                    Log.w("ApplicationStartup", "Settings not loaded", e)
                } catch (e: retrofit2.HttpException) {
                    Log.w("ApplicationStartup", "Settings not loaded", e)
                }
            }
        }
    }
}
