// Stands in for androidx.activity.ComponentActivity and its context-aware listener (activity AAR): an
// Activity that is a LifecycleOwner (events follow the activity's own callbacks, as the real
// ReportFragment/ActivityLifecycleCallbacks do), a ViewModelStoreOwner kept across configuration
// changes, and tells its OnContextAvailableListeners before its onCreate runs. It also reports its
// starts and resumes to the process lifecycle (androidx.lifecycle.m0_2). Back presses go through
// its OnBackPressedDispatcher; the activity's default back runs when no callback takes them. A permission
// it asks for (requestPermission) is answered to its caller when the system's answer arrives.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.m0_2

fun interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    private val registry = LifecycleRegistry(this)
    private val contextListeners = LinkedHashSet<OnContextAvailableListener>()
    private var contextAvailable: Context? = null
    private var store: ViewModelStore? = null

    val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    private val permissionAnswers = HashMap<Int, (Boolean) -> Unit>()

    /** Asks the system for [permission] (a RequestPermission launcher's launch); [onAnswer] hears whether it was granted. */
    fun requestPermission(permission: String, onAnswer: (Boolean) -> Unit) {
        val code = (permissionAnswers.keys.maxOrNull() ?: 0) + 1
        permissionAnswers[code] = onAnswer
        requestPermissions(arrayOf(permission), code)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        permissionAnswers.remove(requestCode)?.invoke(grantResults.firstOrNull() == android.content.pm.PackageManager.PERMISSION_GRANTED)
    }

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() {
            checkNotNull(application) { "Your activity is not yet attached to the Application instance." }
            return store ?: ((lastNonConfigurationInstance as? ViewModelStore) ?: ViewModelStore()).also { store = it }
        }

    @Deprecated("Deprecated in Java")
    override fun onRetainNonConfigurationInstance(): Any? = store

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            application?.let { this[ViewModelProvider.APPLICATION_KEY] = it }
            this[VIEW_MODEL_STORE_OWNER_KEY] = this@ComponentActivity
            intent?.extras?.let { this[DEFAULT_ARGS_KEY] = it }
        }

    /** Listeners added once the context is there are told at once. */
    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextAvailable?.let(listener::onContextAvailable)
        contextListeners += listener
    }

    fun removeOnContextAvailableListener(listener: OnContextAvailableListener) {
        contextListeners -= listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contextAvailable = this
        contextListeners.toList().forEach { it.onContextAvailable(this) }
        registerActivityLifecycleCallbacks(LifecycleReporter())
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        contextAvailable = null
        if (!isChangingConfigurations) store?.clear()
    }

    /** Moves the lifecycle after each of the activity's own callbacks (and before the pause, stop and destroy ones). */
    private inner class LifecycleReporter : Application.ActivityLifecycleCallbacks {
        private fun event(event: Lifecycle.Event) = registry.handleLifecycleEvent(event)

        override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) = event(Lifecycle.Event.ON_CREATE)

        override fun onActivityPostStarted(activity: Activity) {
            event(Lifecycle.Event.ON_START)
            m0_2.i.activityStarted()
        }

        override fun onActivityPostResumed(activity: Activity) {
            event(Lifecycle.Event.ON_RESUME)
            m0_2.i.activityResumed()
        }

        override fun onActivityPrePaused(activity: Activity) {
            m0_2.i.activityPaused()
            event(Lifecycle.Event.ON_PAUSE)
        }

        override fun onActivityPreStopped(activity: Activity) {
            m0_2.i.activityStopped()
            event(Lifecycle.Event.ON_STOP)
        }

        override fun onActivityPreDestroyed(activity: Activity) = event(Lifecycle.Event.ON_DESTROY)

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityStopped(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
