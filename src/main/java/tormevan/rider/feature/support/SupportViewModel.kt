package tormevan.rider.feature.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import navigation.screenArgs
import settings.SettingsRepository

/** The support screen: tutorial, web pages, e-mail, chat and call; it loads the rider a chat is for. */
class SupportViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: SupportRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    val settings: SupportArgs = savedStateHandle.screenArgs()

    init {
        viewModelScope.launch { runCatching { userRepository.refresh() } }
    }
}
