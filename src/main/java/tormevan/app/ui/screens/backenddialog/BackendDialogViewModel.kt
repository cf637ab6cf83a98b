package tormevan.app.ui.screens.backenddialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import navigation.Navigator

/** The backend message dialog's view model; it holds what the DI gives it. */
class BackendDialogViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val navigator: Navigator,
) : ViewModel()
