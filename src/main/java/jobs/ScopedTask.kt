package jobs

import com.onesignal.B1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A task the screen runs in its [scope], told apart by [kind]: 1 clears the pushes on display (the rider is in the app). */
class ScopedTask(private val scope: CoroutineScope, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> scope.launch { B1_2.h() }
            else -> throw IllegalArgumentException("No task of kind $kind")
        }
    }
}
