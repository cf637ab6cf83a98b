// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner (AAR): the owner whose store
// keeps the view models of the content: what a parent provides (a back-stack entry), else the
// activity the composition's context is.
package androidx.lifecycle.viewmodel.compose

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    private val local = compositionLocalOf<ViewModelStoreOwner?> { null }

    val current: ViewModelStoreOwner?
        @Composable
        get() = local.current ?: generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }
            .filterIsInstance<ViewModelStoreOwner>().firstOrNull()

    infix fun provides(owner: ViewModelStoreOwner): ProvidedValue<ViewModelStoreOwner?> = local provides owner
}
