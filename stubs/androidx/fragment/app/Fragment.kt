// Stands in for androidx.fragment's Fragment, FragmentManager and FragmentContainerView (fragment AAR):
// a fragment added to a container of its host activity (or of its parent fragment) is attached,
// created, given its view (inflated from its layout into the container) and then follows its host's
// lifecycle; its view has a lifecycle of its own that ends when the view is destroyed; a removed one is
// destroyed. B is findFragmentById under its obfuscated name. A FragmentContainerView inflated in an
// activity with android:name adds that fragment (its app:navGraph in the arguments, as "navGraph").
package androidx.fragment.app

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** A container named with a fragment class (android:name) adds that fragment when inflated in an activity. */
open class FragmentContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    init {
        val named = attrs?.let { a -> (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "name" }?.let(a::getAttributeValue) }
        val host = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity && it is LifecycleOwner }
        if (named != null && host != null) {
            val fragment = Class.forName(named).getDeclaredConstructor().newInstance() as Fragment
            fragment.arguments = Bundle().apply {
                (0 until attrs.attributeCount).filter { attrs.getAttributeName(it) == "navGraph" }.forEach { putInt("navGraph", attrs.getAttributeResourceValue(it, 0)) }
            }
            FragmentManager(null).add(id, fragment, host, (host as LifecycleOwner).lifecycle, this)
        }
    }
}

open class Fragment(private val contentLayoutId: Int) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    constructor() : this(0)

    private val registry = LifecycleRegistry(this)
    private var host: Context? = null
    private var activity: Activity? = null
    private var viewOwner: ViewLifecycleOwner? = null
    private val store = ViewModelStore()

    var arguments: Bundle? = null
    var tag: String? = null
        internal set
    var id: Int = 0
        internal set
    var view: View? = null
        private set

    val childFragmentManager: FragmentManager by lazy { FragmentManager(this) }

    override val lifecycle: Lifecycle
        get() = registry

    override val viewModelStore: ViewModelStore
        get() = store

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.NewInstanceFactory

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply {
            activity?.application?.let { this[ViewModelProvider.APPLICATION_KEY] = it }
            this[VIEW_MODEL_STORE_OWNER_KEY] = this@Fragment
            arguments?.let { this[DEFAULT_ARGS_KEY] = it }
        }

    open val context: Context?
        get() = host

    fun requireContext(): Context = context ?: throw IllegalStateException("Fragment $this not attached to a context.")

    /** The owner of the fragment's current view; only there between onCreateView and onDestroyView. */
    val viewLifecycleOwner: LifecycleOwner
        get() = viewOwner ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null")

    open fun onAttach(context: Context) {
        activity?.let { @Suppress("DEPRECATION") onAttach(it) }
    }

    @Deprecated("Deprecated in Java")
    open fun onAttach(activity: Activity) {}

    open fun onCreate(savedInstanceState: Bundle?) {}

    open fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater = LayoutInflater.from(requireContext())

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onDestroyView() {}

    open fun onDestroy() {}

    /** Attaches, creates and shows the fragment in [container], then keeps it at [hostLifecycle]'s state. */
    internal fun performAdd(context: Context, container: ViewGroup?, hostLifecycle: Lifecycle) {
        host = context
        activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
        onAttach(context)
        onCreate(null)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        val created = onCreateView(onGetLayoutInflater(null), container, null)
        if (created != null) {
            view = created
            viewOwner = ViewLifecycleOwner().also { it.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE) }
            container?.addView(created)
            onViewCreated(created, null)
        }
        hostObserver = LifecycleEventObserver { _, event -> follow(event, container) }.also(hostLifecycle::addObserver)
        removal = {
            hostLifecycle.removeObserver(hostObserver!!)
            follow(Lifecycle.Event.ON_DESTROY, container)
        }
    }

    private var hostObserver: LifecycleEventObserver? = null
    private var removal: (() -> Unit)? = null

    /** Stops following the host and destroys the fragment (its view leaves the container). */
    internal fun performRemove() = removal?.invoke()

    private fun follow(event: Lifecycle.Event, container: ViewGroup?) {
        if (event == Lifecycle.Event.ON_CREATE) return
        if (event == Lifecycle.Event.ON_DESTROY) {
            view?.let { v ->
                viewOwner?.registry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                onDestroyView()
                container?.removeView(v)
            }
            view = null
            viewOwner = null
            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            onDestroy()
            store.clear()
            return
        }
        viewOwner?.registry?.handleLifecycleEvent(event)
        registry.handleLifecycleEvent(event)
    }

    private inner class ViewLifecycleOwner : LifecycleOwner {
        val registry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle
            get() = registry
    }
}

/** The fragments added to the views of one host (an activity's window, or a parent fragment's view). */
class FragmentManager(private val parent: Fragment?) {
    private val added = ArrayList<Fragment>()

    /** Adds [fragment] to the container [containerViewId] found in [root] (the parent's view when null). */
    fun add(containerViewId: Int, fragment: Fragment, context: Context, hostLifecycle: Lifecycle, root: View? = parent?.view) {
        fragment.id = containerViewId
        added += fragment
        fragment.performAdd(context, root?.findViewById(containerViewId), hostLifecycle)
    }

    fun remove(fragment: Fragment) {
        if (added.remove(fragment)) fragment.performRemove()
    }

    fun findFragmentById(id: Int): Fragment? = added.lastOrNull { it.id == id }

    fun B(id: Int): Fragment? = findFragmentById(id)

    val fragments: List<Fragment>
        get() = added.toList()
}
