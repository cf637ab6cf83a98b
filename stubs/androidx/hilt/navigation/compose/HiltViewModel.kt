// Stands in for hilt-navigation-compose's hiltViewModel (AAR): the view model of the current
// ViewModelStoreOwner (a back-stack entry, or the activity), made by the activity's Hilt factory
// with the owner's SavedStateHandle.
package androidx.hilt.navigation.compose

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = hiltViewModel(VM::class.java, viewModelStoreOwner, key)

@Composable
fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?): VM {
    val host = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
        .filterIsInstance<HasDefaultViewModelProviderFactory>().firstOrNull() ?: owner as HasDefaultViewModelProviderFactory
    // Unlike the library, which takes the creation extras from the owner itself, this stub copies
    // the extras of the factory host found in the context and adds the owner under
    // VIEW_MODEL_STORE_OWNER_KEY.
    val extras = MutableCreationExtras(host.defaultViewModelCreationExtras).apply { this[VIEW_MODEL_STORE_OWNER_KEY] = owner }
    val provider = ViewModelProvider(owner.viewModelStore, host.defaultViewModelProviderFactory, extras)
    return if (key == null) provider[modelClass] else provider[key, modelClass]
}
