// Stands in for Compose runtime's Snapshot API (compose-runtime AAR) on top of SnapshotState.kt's
// observers: this stand-in has no isolated snapshots, so a block "inside" a mutable snapshot writes
// straight to the states and observers see each write as it happens (snapshotFlow, whose change
// signal is conflated, still sees the block's writes together when it runs after it); applying
// always succeeds.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.SnapshotStateObservers

sealed class SnapshotApplyResult {
    object Success : SnapshotApplyResult()

    /** Success has nothing to report; a failed apply would throw here, and this stand-in has none. */
    fun check() = Unit
}

open class MutableSnapshot internal constructor(
    private val readObserver: ((Any) -> Unit)?,
    private val writeObserver: ((Any) -> Unit)?,
) {
    private var disposed = false

    /** Runs [block], telling this snapshot's observers of the states it reads and writes. */
    fun <T> enter(block: () -> T): T {
        check(!disposed) { "Snapshot is disposed" }
        val onWrite = writeObserver
        if (onWrite != null) SnapshotStateObservers.writeObservers += onWrite
        try {
            return readObserver?.let { SnapshotStateObservers.observeReads(it, block) } ?: block()
        } finally {
            if (onWrite != null) SnapshotStateObservers.writeObservers -= onWrite
        }
    }

    fun apply(): SnapshotApplyResult = SnapshotApplyResult.Success

    fun dispose() {
        disposed = true
    }
}

object Snapshot {
    fun takeMutableSnapshot(readObserver: ((Any) -> Unit)? = null, writeObserver: ((Any) -> Unit)? = null): MutableSnapshot =
        MutableSnapshot(readObserver, writeObserver)

    /** Runs [block] in a mutable snapshot and applies it. */
    fun <R> withMutableSnapshot(block: () -> R): R {
        val snapshot = takeMutableSnapshot()
        try {
            return snapshot.enter(block).also { snapshot.apply().check() }
        } finally {
            snapshot.dispose()
        }
    }
}
