/*
 * Drives a language picker: languages come from a CachedResource built on appConfig's local load
 * and fetch, the pick sits in selectedLanguage, and approve() hands the translation reload to
 * navigator.launch while the private isLoading flag is on. uiState combines all three, so a change
 * to any of them yields a new ChangeLanguageUiState.
 */
package tormevan.app.ui.screens.changelanguage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.AppConfigStore
import data.NetworkClient
import flows.FlowExtensions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import languageselection.ChangeLanguageUiState
import location.LocationRepository
import logging.EventLogger
import resource.CachedResource
import ride.RideStateRepository
import settings.SettingsRepository

class ChangeLanguageViewModel(
    private val repository: LocationRepository,
    private val preferences: NetworkClient,
    private val session: EventLogger,
    appConfig: AppConfigStore,
    private val analytics: SettingsRepository,
    private val navigator: RideStateRepository,
) : ViewModel() {

    val selectedLanguage: MutableStateFlow<String?> = MutableStateFlow(null)

    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The app's texts are loaded again in the language picked; approving runs meanwhile. */
    fun approve() {
        // With nothing picked there is no language to load, so approve returns at once.
        val language = selectedLanguage.value ?: return
        navigator.launch(viewModelScope, { isLoading.value = true }, { preferences.loadTranslations(language) }, onFinish = { isLoading.value = false })
    }

    /**
     * The state's isLoading means the language list is still empty, while approving only turns the
     * button off, so a picked language gives an enabled button except while the reload runs.
     * Upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    val uiState: StateFlow<ChangeLanguageUiState> = combine(
        FlowExtensions.unwrap(
            CachedResource(
                { appConfig.loadLanguages() },
                appConfig.dispatcher,
                fetch = { appConfig.fetchLanguages() },
            ).flow
        ),
        selectedLanguage,
        isLoading
    ) { languages, selectedLanguageId, approving ->
        ChangeLanguageUiState(
            isLoading = languages.isEmpty(),
            items = languages,
            selectedLanguageId = selectedLanguageId,
            approveButtonIsEnabled = selectedLanguageId != null && !approving,
            showApprovedMessage = false
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        ChangeLanguageUiState(true, emptyList(), null, false, false)
    )
}
