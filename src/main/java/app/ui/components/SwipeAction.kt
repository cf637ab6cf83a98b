package app.ui.components

import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable

/** What swiping a row does: [state] is where the row has settled, [content] what the swipe reveals. */
@OptIn(ExperimentalMaterialApi::class)
class SwipeAction(val state: DismissState, val content: @Composable () -> Unit)
