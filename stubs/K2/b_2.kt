// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its obfuscated name
// K2.b_2 (AAR): a(composer) is LocalViewModelStoreOwner.current.
package K2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    @JvmStatic
    fun a(composer: Any?): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
