// Stands in for androidx.lifecycle's DefaultLifecycleObserver, LifecycleCoroutineScope with the
// lifecycleScope extension (lifecycle-common/-runtime-ktx AARs), ProcessLifecycleOwner
// (lifecycle-process AAR) and their obfuscated names: J_2 (LifecycleCoroutineScope), m0_2
// (ProcessLifecycleOwner: i the instance, f its registry) and F0_2 (ViewModel).
package androidx.lifecycle

import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** An observer told of each lifecycle event through its own callback. */
interface DefaultLifecycleObserver : LifecycleEventObserver {
    fun onCreate(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_PAUSE -> onPause(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            Lifecycle.Event.ON_ANY -> {}
        }
    }
}

abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract val lifecycle: Lifecycle
}

/** LifecycleCoroutineScope under its obfuscated name; every lifecycle scope is one. */
abstract class J_2 : LifecycleCoroutineScope()

/** A scope on Main.immediate that is cancelled when its lifecycle is destroyed. */
private class LifecycleCoroutineScopeImpl(override val lifecycle: Lifecycle) : J_2(), LifecycleEventObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) coroutineContext.cancel() else lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

private val scopes = WeakHashMap<Lifecycle, J_2>()

/** The same scope for every call on one lifecycle. */
val Lifecycle.coroutineScope: J_2
    get() = synchronized(scopes) { scopes.getOrPut(this) { LifecycleCoroutineScopeImpl(this) } }

val LifecycleOwner.lifecycleScope: J_2
    get() = lifecycle.coroutineScope

/**
 * The lifecycle of the whole process: created with the process, started while any activity is
 * started and resumed while any is resumed. The activities report to it.
 */
class m0_2 private constructor() : LifecycleOwner {
    @JvmField val f = LifecycleRegistry(this)

    private var started = 0
    private var resumed = 0

    override val lifecycle: Lifecycle
        get() = f

    init {
        f.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    fun activityStarted() {
        if (++started == 1) f.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun activityResumed() {
        if (++resumed == 1) f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun activityPaused() {
        if (--resumed == 0) f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    fun activityStopped() {
        if (--started == 0) f.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    companion object {
        @JvmField val i = m0_2()
    }
}

typealias ProcessLifecycleOwner = m0_2

/** ViewModel under its obfuscated name. */
abstract class F0_2 : ViewModel()
