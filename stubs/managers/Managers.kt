// Stands in for Hilt's component managers (hilt-android AAR) under invented names:
// managers.RetainedComponents (ActivityRetainedComponentManager: the activity-retained component,
// kept in a view model of the activity so it outlives configuration changes), RetainedViewModel
// (ActivityRetainedComponentViewModel), SavedStateHolder (SavedStateHandleHolder: the creation extras
// the retained component's SavedStateHandle is made from), ActivityComponents
// (ActivityComponentManager), FragmentComponents (FragmentComponentManager) and FragmentContext
// (FragmentContextWrapper).
package managers

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import app.ui.compose.StateFactory
import di.ComponentHolder
import factories.ModelProvider
import viewmodels.RetainedFactory

class SavedStateHolder(@JvmField var extras: CreationExtras?) {
    private var handle: SavedStateHandle? = null

    /** Made from the extras on first use, then kept. */
    val savedStateHandle: SavedStateHandle
        get() = handle ?: checkNotNull(extras) { "The creation extras are not set" }.createSavedStateHandle().also { handle = it }
}

class RetainedViewModel(@JvmField val component: Any, @JvmField val savedStateHolder: SavedStateHolder) : ViewModel()

class RetainedComponents(@JvmField val activity: ComponentActivity) : ComponentHolder {
    @JvmField val context: Context = activity

    override fun component(): Any =
        ModelProvider(activity, RetainedFactory(1, this, context)).get(RetainedViewModel::class.java).component
}

class ActivityComponents(@JvmField val activity: ComponentActivity) : ComponentHolder {
    @JvmField val retainedComponents = RetainedComponents(activity)

    @Volatile
    private var made: Any? = null

    override fun component(): Any = made ?: synchronized(this) {
        made ?: StateFactory.get(ComponentEntries.ActivityBuilder::class.java, retainedComponents).activityComponent(activity).also { made = it }
    }
}

class FragmentComponents(@JvmField val fragment: Fragment) : ComponentHolder {
    @Volatile
    private var made: Any? = null

    override fun component(): Any = made ?: synchronized(this) {
        made ?: run {
            val host = generateSequence(checkNotNull(fragment.context) { "Hilt Fragments must be attached before creating the component." }) {
                (it as? ContextWrapper)?.baseContext
            }.filterIsInstance<Activity>().first()
            StateFactory.get(ComponentEntries.FragmentBuilder::class.java, host).fragmentComponent(fragment).also { made = it }
        }
    }
}

/** A context (and layout inflater) that carries the fragment it was made for. */
class FragmentContext private constructor(base: Context, @JvmField val fragment: Fragment, private val inflater: LayoutInflater?) :
    ContextWrapper(base) {
    constructor(base: Context?, fragment: Fragment) : this(checkNotNull(base), fragment, null)

    constructor(inflater: LayoutInflater, fragment: Fragment) : this(inflater.context, fragment, inflater)

    private var own: LayoutInflater? = null

    override fun getSystemService(name: String): Any? {
        if (name != LAYOUT_INFLATER_SERVICE) return baseContext.getSystemService(name)
        return own ?: (inflater ?: LayoutInflater.from(baseContext)).cloneInContext(this).also { own = it }
    }
}
