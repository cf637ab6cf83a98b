// Stands in for an R8-merged Compose facade class whose member r(readObserver, writeObserver) is
// Snapshot.takeMutableSnapshot (compose-runtime AAR).
package N6

import androidx.compose.runtime.snapshots.Snapshot

object X4_2 {
    @JvmStatic
    fun r(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): R0.c_2 =
        Snapshot.takeMutableSnapshot(readObserver, writeObserver) as R0.c_2
}
