// Stands in for Koin/Hilt's view-model lookup in compose and ColumnScope's AnimatedVisibility under the
// invented names widgets.ComposeSupport (koinScope: the owner's factory, N6.V4_2.o; resolveViewModel:
// viewModel(class, owner, key, factory, extras), N6.V4_2.H) and widgets.Surfaces (Material's Surface,
// N6.B_2.m).
package widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

object ComposeSupport {
    @JvmStatic
    fun koinScope(owner: ViewModelStoreOwner, composer: Composer): di.InjectionScope = di.InjectionScope(N6.V4_2.o(owner, composer))

    @JvmStatic
    fun resolveViewModel(
        modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, scope: di.InjectionScope, extras: extras.ViewModelExtras,
        composer: Composer,
    ): ViewModel = N6.V4_2.H(modelClass, owner, key, scope.factory, extras as CreationExtras, composer)

    @JvmStatic
    fun AnimatedVisibility(
        scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = N6.V4_2.b(scope, visible, modifier, enter, exit, label, ScopedContent(content as ComposableLambda), composer, changed, defaults)

    /** [content] as a plain three-argument function (a cast of a ComposableLambda to Function3 fails Kotlin's arity check). */
    private class ScopedContent(private val content: ComposableLambda) : Function3<Any?, Any?, Any?, Unit> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?) = content.invoke(scope, composer, changed)
    }
}

object Surfaces {
    @JvmStatic
    fun Surface(
        modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = N6.B_2.m(modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults)
}
