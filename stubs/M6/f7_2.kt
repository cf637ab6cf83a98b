// Stands in for an R8-merged Compose runtime facade class (compose-runtime AAR): S(value, policy) is
// mutableStateOf, y(composer, key, block) rememberComposableLambda, c0 snapshotFlow.
package M6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

object f7_2 {
    @JvmStatic
    fun S(value: Any?, policy: SnapshotMutationPolicy<Any?>): SnapshotMutableStateImpl<Any?> =
        SnapshotMutableStateImpl(value, policy)

    @JvmStatic
    fun y(composer: Composer, key: Int, block: Any?): P0.b_2 =
        rememberComposableLambda(composer, key, block) { P0.b_2(block, true, key) }

    @JvmStatic
    fun <T> c0(block: () -> T): Flow<T> = snapshotFlow(block)
}
