// Stands in for lifecycle-viewmodel's CreationExtras under invented names: ViewModelExtras (what
// every CreationExtras is) and EmptyViewModelExtras (extras holding nothing, as CreationExtras.Empty).
package extras

interface ViewModelExtras

object EmptyViewModelExtras : androidx.lifecycle.CreationExtras()
