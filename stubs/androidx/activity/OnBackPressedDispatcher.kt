// Stands in for androidx.activity's OnBackPressedDispatcher and OnBackPressedCallback (activity AAR):
// a back press goes to the most recently added enabled callback, or to the fallback when none is.
package androidx.activity

abstract class OnBackPressedCallback(var isEnabled: Boolean) {
    internal var dispatcher: OnBackPressedDispatcher? = null

    abstract fun handleOnBackPressed()

    fun remove() {
        dispatcher?.callbacks?.remove(this)
        dispatcher = null
    }
}

class OnBackPressedDispatcher(private val fallbackOnBackPressed: Runnable?) {
    internal val callbacks = java.util.concurrent.CopyOnWriteArrayList<OnBackPressedCallback>()

    fun addCallback(callback: OnBackPressedCallback) {
        callback.dispatcher = this
        callbacks += callback
    }

    fun hasEnabledCallbacks(): Boolean = callbacks.any { it.isEnabled }

    fun onBackPressed() {
        callbacks.lastOrNull { it.isEnabled }?.handleOnBackPressed() ?: fallbackOnBackPressed?.run()
    }
}
