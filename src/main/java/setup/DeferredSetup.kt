package setup

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.onesignal.B1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import localization.Translations
import tormevan.rider.data.app.RiderSettings
import tormevan.rider.data.user.User

/**
 * Push tagging, deferred until the app's texts, settings and signed-in rider are known: while the
 * process is at least at the lifecycle state of ordinal [minState], the push user is tagged with the
 * rider's id and the app's language.
 */
class DeferredSetup(
    private val owner: LifecycleOwner,
    private val context: Context,
    private val texts: Flow<Translations>,
    private val settings: StateFlow<RiderSettings?>,
    private val users: Flow<User?>,
    private val minState: Int,
) : () -> Unit {
    override fun invoke() {
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.entries[minState]) {
                combine(texts, settings.filterNotNull(), users.filterNotNull()) { _, _, user -> user }.collect { user ->
                    B1_2.Q("user_id", user.id.toString())
                    B1_2.Q("language", context.resources.configuration.locales[0].language)
                }
            }
        }
    }
}
