package tormevan.app.ui.screens.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator
import navigation.screenArgs
import network.NetworkClient

/** A list of choices; the screen sends the chosen item's id back through [navigator]. */
class SelectionViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: Navigator,
    private val networkClient: NetworkClient,
) : ViewModel() {
    val args: SelectionArgs = savedStateHandle.screenArgs()
}
