// Stands in for an R8-merged Compose runtime facade under the obfuscated name M6.f7_2; c0 is
// snapshotFlow.
package M6

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object f7_2 {
    @JvmStatic
    fun <T> c0(block: () -> T): Flow<T> = snapshotFlow(block)
}
