// Stands in for androidx.navigation's navOptions { } builder under the invented name navbuilder.
package navbuilder

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

fun buildNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(block)
