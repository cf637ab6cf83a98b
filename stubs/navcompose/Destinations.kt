// Stands in for navigation-compose's ComposeNavigator.Destination and DialogNavigator.Destination
// under invented names (navigation-compose AAR): a route's destination with its composable content.
package navcompose

import androidx.navigation.NavDestination

class ComposableDestination(route: String?, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>) : NavDestination(route)

class DialogDestination(route: String?, @JvmField val content: Function3<Any?, Any?, Any?, Any?>) : NavDestination(route)
