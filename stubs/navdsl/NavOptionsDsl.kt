// Stands in for androidx.navigation's navOptions { } (navigation-common AAR) under the invented name
// navdsl.NavOptionsDsl.
package navdsl

import navopts.NavigationOptionsBuilder

object NavOptionsDsl {
    @JvmStatic
    fun navOptions(block: Function1<NavigationOptionsBuilder, *>): navopts.NavigationOptions =
        NavigationOptionsBuilder().also { block(it) }.build()
}
