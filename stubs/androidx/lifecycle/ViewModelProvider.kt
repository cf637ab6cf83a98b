// Stands in for androidx.lifecycle's ViewModelStore, ViewModelStoreOwner, ViewModelProvider with its
// Factory, HasDefaultViewModelProviderFactory, CreationExtras and createSavedStateHandle
// (lifecycle-viewmodel/-savedstate AARs): an owner keeps one view model per key until it is cleared;
// a provider asks the factory only for the ones not in the store yet.
package androidx.lifecycle

import android.os.Bundle

class ViewModelStore {
    private val map = LinkedHashMap<String, ViewModel>()

    operator fun get(key: String): ViewModel? = map[key]

    fun put(key: String, viewModel: ViewModel) {
        map.put(key, viewModel)?.clear()
    }

    fun keys(): Set<String> = map.keys.toSet()

    /** Clears every view model and forgets them. */
    fun clear() {
        map.values.forEach { it.clear() }
        map.clear()
    }
}

interface ViewModelStoreOwner {
    val viewModelStore: ViewModelStore
}

abstract class CreationExtras : extras.ViewModelExtras {
    internal val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    object Empty : CreationExtras()

    /** Compiled form of [get]. */
    fun <T> a(key: Key<T>): T? = get(key)
}

class MutableCreationExtras(initial: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        map.putAll(initial.map)
    }

    operator fun <T> set(key: Key<T>, value: T) {
        map[key] = value
    }
}

interface HasDefaultViewModelProviderFactory {
    val defaultViewModelProviderFactory: ViewModelProvider.Factory

    val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}

open class ViewModelProvider @JvmOverloads constructor(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: CreationExtras = CreationExtras.Empty,
) {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : this(
        owner.viewModelStore,
        factory,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
    )

    constructor(owner: ViewModelStoreOwner) : this(
        owner,
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: NewInstanceFactory,
    )

    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires CreationExtras.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)
    }

    /** Builds a view model with its no-argument constructor. */
    object NewInstanceFactory : Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
    }

    operator fun <T : ViewModel> get(modelClass: Class<T>): T =
        get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.canonicalName, modelClass)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(key: String, modelClass: Class<T>): T {
        val existing = store[key]
        if (modelClass.isInstance(existing)) return existing as T
        val withKey = MutableCreationExtras(extras).apply { this[VIEW_MODEL_KEY] = key }
        return factory.create(modelClass, withKey).also { store.put(key, it) }
    }

    companion object {
        @JvmField val VIEW_MODEL_KEY = object : CreationExtras.Key<String> {}

        @JvmField val APPLICATION_KEY = object : CreationExtras.Key<android.app.Application> {}
    }
}

/** The key under which the owner's arguments (a Bundle) seed a new view model's SavedStateHandle. */
@JvmField val DEFAULT_ARGS_KEY = object : CreationExtras.Key<Bundle> {}

/** The owner whose view model is being made. */
@JvmField val VIEW_MODEL_STORE_OWNER_KEY = object : CreationExtras.Key<ViewModelStoreOwner> {}

/** A handle that keeps values for its owner: the one an owner has (a back-stack entry), else a new one seeded with the default arguments. */
@Suppress("DEPRECATION")
fun CreationExtras.createSavedStateHandle(): SavedStateHandle {
    (this[VIEW_MODEL_STORE_OWNER_KEY] as? SavedStateHandleOwner)?.let { return it.savedStateHandle }
    val args = this[DEFAULT_ARGS_KEY]
    return x0_2(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap())
}

/** An owner with a SavedStateHandle of its own, which the view models it keeps share. */
interface SavedStateHandleOwner {
    val savedStateHandle: SavedStateHandle
}
