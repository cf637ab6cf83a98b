// Stands in for Compose's Snapshot.takeMutableSnapshot and Snapshot.restoreCurrent under the
// invented names snapshots.SnapshotFactory and snapshotstate.StateSnapshot: enter makes the snapshot
// current and answers the one it replaced, which restore makes current again.
package snapshots

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

class EnterableSnapshot(private val snapshot: MutableSnapshot) {
    fun enter(): Snapshot? = snapshot.makeCurrent()

    fun apply(): SnapshotApplyResult = snapshot.apply()

    fun dispose() = snapshot.dispose()
}

object SnapshotFactory {
    @JvmStatic
    fun takeMutable(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) =
        EnterableSnapshot(Snapshot.takeMutableSnapshot(readObserver, writeObserver))
}
