// Stands in for Compose runtime's snapshots (compose-runtime AAR: Snapshot, MutableSnapshot,
// SnapshotApplyResult, withMutableSnapshot/takeMutableSnapshot). States here have one global value,
// so a mutable snapshot does not isolate its writes: they are visible (and observed) at once and
// apply() always succeeds. What remains is the protocol: a current snapshot per thread that
// makeCurrent/restoreCurrent switch, apply and dispose.
package androidx.compose.runtime.snapshots

abstract class Snapshot internal constructor() {
    var isDisposed = false
        private set

    /** Makes this the thread's current snapshot; returns the one it replaces. */
    open fun makeCurrent(): Snapshot? {
        val previous = threadSnapshot.get()
        threadSnapshot.set(this)
        return previous
    }

    /** Makes [previous] (as returned by makeCurrent) current again. */
    open fun restoreCurrent(previous: Snapshot?) {
        threadSnapshot.set(previous)
    }

    inline fun <T> enter(block: () -> T): T {
        val previous = makeCurrent()
        try {
            return block()
        } finally {
            restoreCurrent(previous)
        }
    }

    open fun dispose() {
        isDisposed = true
    }

    companion object {
        private val threadSnapshot = ThreadLocal<Snapshot?>()

        /** The thread's current snapshot, else the global one. */
        val current: Snapshot
            get() = threadSnapshot.get() ?: GlobalSnapshot

        fun takeMutableSnapshot(
            readObserver: ((Any) -> Unit)? = null,
            writeObserver: ((Any) -> Unit)? = null,
        ): MutableSnapshot = R0.c_2(readObserver, writeObserver)

        /** Runs [block] in a new mutable snapshot and applies it. */
        inline fun <R> withMutableSnapshot(block: () -> R): R {
            val snapshot = takeMutableSnapshot()
            try {
                val result = snapshot.enter(block)
                snapshot.apply().check()
                return result
            } finally {
                snapshot.dispose()
            }
        }
    }
}

/** The snapshot in effect outside any mutable snapshot. */
object GlobalSnapshot : R0.i_2()

open class MutableSnapshot internal constructor(
    val readObserver: ((Any) -> Unit)?,
    val writeObserver: ((Any) -> Unit)?,
) : R0.i_2() {
    var applied = false
        private set

    open fun apply(): SnapshotApplyResult {
        check(!isDisposed) { "Cannot apply a disposed snapshot" }
        applied = true
        return SnapshotApplyResult.Success
    }
}

sealed class SnapshotApplyResult {
    /** Throws when the apply failed. */
    abstract fun check()

    fun a() = check()

    object Success : SnapshotApplyResult() {
        override fun check() = Unit
    }

    class Failure(val snapshot: Snapshot) : SnapshotApplyResult() {
        override fun check() {
            snapshot.dispose()
            throw SnapshotApplyConflictException(snapshot)
        }
    }
}

class SnapshotApplyConflictException(val snapshot: Snapshot) : Exception()
