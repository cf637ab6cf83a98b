package app.ui.snackbar

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows each message it gets in the screen's snackbar. */
class SnackbarAction(private val model: ViewModel, private val scope: Od.E_2, private val host: z0.j2_2, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        (scope as CoroutineScope).launch { host.showSnackbar(message.toString()) }
    }
}
