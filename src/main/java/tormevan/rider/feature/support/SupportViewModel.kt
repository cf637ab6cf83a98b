package tormevan.rider.feature.support

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import navigation.screenArgs
import settings.SettingsRepository
import supportitem.SupportScreenItem
import tormevan.rider.data.support.*

/** The support screen: tutorial, web pages, e-mail, chat and call; it loads the rider a chat is for. */
class SupportViewModel(
    savedStateHandle: SavedStateHandle,
    val userRepository: SupportRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    val settings: SupportArgs = savedStateHandle.screenArgs()

    /** The server's support contacts as rows (web pages, e-mail, call); kinds it doesn't know are left out. */
    val items = MutableStateFlow<List<SupportScreenItem>>(emptyList())

    init {
        viewModelScope.launch { runCatching { userRepository.refresh() } }
        viewModelScope.launch {
            runCatching { settingsRepository.value.first()?.supportItems.orEmpty() }.getOrNull()?.let { contacts ->
                items.value = contacts.mapNotNull { (type, data) ->
                    when (type) {
                        "WEB" -> data["url"]?.let { WebSupportScreenItem(WebTypeData(it, data["title"])) }
                        "EMAIL" -> data["address"]?.let { EmailSupportScreenItem(EmailTypeData(it)) }
                        "CALL" -> data["number"]?.let { CallSupportScreenItem(CallTypeData(it)) }
                        else -> null
                    }
                }
            }
        }
    }
}
