/*
 * The language-selection screen's state: offered languages, the chosen language's nullable id, and
 * loading, approval and message flags.
 */
package languageselection

import tormevan.rider.data.app.Language

data class ChangeLanguageUiState(
    val isLoading: Boolean,
    val items: List<Language>,
    val selectedLanguageId: String?,
    val approveButtonIsEnabled: Boolean,
    val showApprovedMessage: Boolean,
)
