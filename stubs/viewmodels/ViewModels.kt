// Stands in for Hilt's view-model support (hilt-android AAR) under invented names:
// viewmodels.InjectedViewModelFactory (HiltViewModelFactory: the classes of its key set are built by a
// new view-model component with the SavedStateHandle of the creation extras, the others by the
// owner's default factory), the entry points ActivityFactoryEntry/FragmentFactoryEntry
// (ActivityCreatorEntryPoint/FragmentCreatorEntryPoint), ViewModelComponentFactory
// (ViewModelComponentBuilder), ViewModelMapEntry (the view-model component's HiltViewModelMap) and
// RetainedFactory (the factory of the activity-retained component's view model).
package viewmodels

import android.content.Context
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import app.ui.compose.StateFactory
import javax.inject.Provider
import keys.KeySet
import managers.ComponentEntries
import managers.RetainedComponents
import managers.RetainedViewModel
import managers.SavedStateHolder

interface ActivityFactoryEntry {
    fun viewModelKeys(): KeySet
}

interface FragmentFactoryEntry

interface ViewModelComponentFactory {
    fun create(savedStateHandle: SavedStateHandle): Any
}

interface ViewModelMapEntry {
    /** The providers of the view models, by class name. */
    fun viewModelProviders(): Map<String, Provider<out ViewModel>>
}

class InjectedViewModelFactory(
    private val keys: KeySet,
    private val delegate: ViewModelProvider.Factory,
    private val components: ViewModelComponentFactory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        if (!keys.contains(modelClass)) return delegate.create(modelClass, extras)
        val component = components.create(extras.createSavedStateHandle())
        val provider = StateFactory.get(ViewModelMapEntry::class.java, component).viewModelProviders()[modelClass.name]
            ?: throw IllegalStateException("Expected the @HiltViewModel-annotated class ${modelClass.name} to be available in the multi-binding of the component")
        return modelClass.cast(provider.get())
    }
}

/** [kind] 1 makes the activity-retained component's view model for [manager], from [context]'s application. */
class RetainedFactory(private val kind: Int, private val manager: RetainedComponents, private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        require(kind == 1 && modelClass == RetainedViewModel::class.java) { "No view model of kind $kind for $modelClass" }
        val holder = SavedStateHolder(extras)
        val component = StateFactory.get(ComponentEntries.RetainedBuilder::class.java, context.applicationContext).retainedComponent(holder)
        return modelClass.cast(RetainedViewModel(component, holder))
    }
}
