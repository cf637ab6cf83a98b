// Stands in for Compose's Snapshot.restoreCurrent under the invented name snapshotstate.StateSnapshot.
package snapshotstate

import androidx.compose.runtime.snapshots.Snapshot

object StateSnapshot {
    @JvmStatic
    fun restore(previous: Snapshot?) = Snapshot.current.restoreCurrent(previous)
}
