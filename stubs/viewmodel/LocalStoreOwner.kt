// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the invented name
// viewmodel.LocalStoreOwner: the K2.b_2 one.
package viewmodel

object LocalStoreOwner {
    @JvmStatic
    fun current(composer: androidx.compose.runtime.Composer): androidx.lifecycle.ViewModelStoreOwner? = K2.b_2.a(composer)
}
