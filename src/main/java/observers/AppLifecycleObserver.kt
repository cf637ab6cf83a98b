package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the app is in the foreground, as the process lifecycle it observes says. */
open class AppLifecycleObserver : DefaultLifecycleObserver {
    private val foreground = MutableStateFlow(false)

    val isInForeground: StateFlow<Boolean> = foreground.asStateFlow()

    override fun onStart(owner: LifecycleOwner) {
        foreground.value = true
    }

    override fun onStop(owner: LifecycleOwner) {
        foreground.value = false
    }
}
