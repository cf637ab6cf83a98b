// Stands in for Hilt's view-model factory of a store owner under the invented name di.InjectionScope:
// the factory N6.V4_2.o finds.
package di

import androidx.lifecycle.ViewModelProvider

class InjectionScope(@JvmField val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
