// Stands in for accompanist navigation-material's BottomSheetNavigator.Destination under the invented
// name bottomsheet.SheetDestination: a route shown in a bottom sheet with its content.
package bottomsheet

import androidx.navigation.NavDestination

class SheetDestination(route: String?, @JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>) : NavDestination(route)
