// Stands in for hilt-navigation-compose's and lifecycle-viewmodel-compose's view-model lookup under the
// R8-merged name N6.V4_2 (AARs): o(owner) createHiltViewModelFactory (the Hilt factory of the activity
// the composition runs in, else the owner's own), H viewModel(modelClass, owner, key, factory, extras)
// (the owner's store keeps the view model; the extras carry the owner, as hiltViewModel's do).
package N6

import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object V4_2 {
    @JvmStatic
    fun o(owner: ViewModelStoreOwner, composer: Any?): ViewModelProvider.Factory? =
        (generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<HasDefaultViewModelProviderFactory>().firstOrNull()
            ?: owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    @JvmStatic
    fun <VM : ViewModel> H(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?,
            factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Any?): VM {
        val withOwner = MutableCreationExtras(extras).apply { this[VIEW_MODEL_STORE_OWNER_KEY] = owner }
        val provider = ViewModelProvider(owner.viewModelStore,
            factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: ViewModelProvider.NewInstanceFactory, withOwner)
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }
}
