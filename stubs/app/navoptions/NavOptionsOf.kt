// Stands in for androidx.navigation's navOptions { } builder under the invented name app.navoptions.navOptionsOf.
package app.navoptions

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

fun navOptionsOf(block: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(block)
