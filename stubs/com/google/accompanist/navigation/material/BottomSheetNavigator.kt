// Stands in for Accompanist's navigation-material (AAR): BottomSheetNavigator (it shows the
// bottomSheet destinations in its modal sheet), the bottomSheet destination builder and
// ModalBottomSheetLayout, which holds the screens its navigator's sheet is shown over.
package com.google.accompanist.navigation.material

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ui
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeDestination
import androidx.navigation.compose.NavGraphBuilder
import androidx.navigation.compose.Navigator

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExperimentalMaterialNavigationApi

class BottomSheetNavigator(val sheetState: ModalBottomSheetState) : Navigator("bottomSheet")

fun NavGraphBuilder.bottomSheet(route: String, content: @Composable (NavBackStackEntry) -> Unit) =
    addDestination(ComposeDestination(route, "Sheet", content))

@Composable
fun ModalBottomSheetLayout(bottomSheetNavigator: BottomSheetNavigator, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Ui.layout(currentComposer, "ModalBottomSheetLayout", modifier) { content() }
}
