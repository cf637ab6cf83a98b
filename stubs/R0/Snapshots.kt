// Stands in for Compose runtime's snapshot classes under their obfuscated names (compose-runtime
// AAR): i_2 Snapshot (static p(previous) restores the current snapshot, e the companion marker), c_2
// MutableSnapshot (j() makeCurrent, v() apply, c() dispose). The behaviour is
// androidx.compose.runtime.snapshots'.
package R0

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

abstract class i_2 : Snapshot() {
    companion object {
        const val e: Int = 0

        /** Makes [previous] (as returned by makeCurrent/j) the thread's current snapshot again. */
        @JvmStatic
        fun p(previous: i_2?) {
            Snapshot.current.restoreCurrent(previous)
        }
    }
}

class c_2(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?) : MutableSnapshot(readObserver, writeObserver) {
    fun j(): i_2? = makeCurrent() as i_2?

    fun v(): SnapshotApplyResult = apply()

    fun c() = dispose()
}
