// Stands in for R8-merged Compose facade classes in N6 (material, animation AARs): B_2.d is Material's
// Card (modifier, shape, background colour, border, elevation, content; its changed flags and default
// mask keep Card's seven slots, 3 being the content colour this form takes none of), V4_2.b
// ColumnScope's AnimatedVisibility (the content shows only while visible), V4_2.o/H Hilt's view-model
// factory for an owner and lifecycle-viewmodel-compose's viewModel(class, owner, key, factory, extras).
package N6

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableCreationExtras
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object B_2 {
    @JvmStatic
    fun d(modifier: Modifier?, shape: Any?, backgroundColor: Long, border: Any?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Card", modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 18) and 0xe)
        }
    }

    /** Material's Surface (modifier, shape, colour, content colour, border, elevation, content). */
    @JvmStatic
    fun m(modifier: Modifier?, shape: Any?, color: Long, contentColor: Long, border: Any?, elevation: Float, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Surface", modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Any?, Any?, Any?>).invoke(composer, (changed shr 18) and 0xe)
        }
    }

    /** Material's Divider (modifier, colour, thickness, start indent). */
    @JvmStatic
    fun e(modifier: Modifier?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
        Ui.layout(composer, "Divider", modifier) {}
    }
}

object V4_2 {
    @JvmStatic
    fun b(
        scope: Any?, visible: Boolean, modifier: Modifier?, enter: Any?, exit: Any?, label: String?, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startReplaceableGroup(if (visible) 1 else 0)
        if (visible) {
            Ui.layout(composer, "AnimatedVisibility", modifier) {
                // A composable lambda is callable with any arity, but Kotlin's cast reads it as a Function2.
                @Suppress("UNCHECKED_CAST")
                val block = content as? androidx.compose.runtime.internal.ComposableLambda ?: content as Function3<Any?, Any?, Any?, Any?>
                block.invoke(AnimatedVisibilityScopeImpl, composer, (changed shr 18) and 0xe)
            }
        }
        composer.endReplaceableGroup()
    }

    /** The scope AnimatedVisibility's content runs in. */
    object AnimatedVisibilityScopeImpl

    /** The activity's Hilt factory (its view models come from the app's ScreenViewModelProvider graph). */
    @JvmStatic
    fun o(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory {
        val host = generateSequence(composer.consume(LocalContext)) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<HasDefaultViewModelProviderFactory>().firstOrNull() ?: owner as HasDefaultViewModelProviderFactory
        return host.defaultViewModelProviderFactory
    }

    /** The [owner]'s view model of [modelClass] (under [key] if given), made by [factory] on first use. */
    @JvmStatic
    fun <VM : ViewModel> H(
        modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory?,
        extras: CreationExtras, composer: Composer,
    ): VM {
        val ownerExtras = MutableCreationExtras(extras).apply { this[VIEW_MODEL_STORE_OWNER_KEY] = owner }
        val provider = ViewModelProvider(owner.viewModelStore, factory ?: o(owner, composer), ownerExtras)
        return if (key == null) provider[modelClass] else provider[key, modelClass]
    }
}
