/*
 * Sets the flag 100 ms later; cancellation during the delay leaves it unchanged.
 */
package Ze

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun setFlagAfterDelay(flag: MutableState<Boolean>) {
    delay(100)
    flag.value = true
}
