package uistate

/** What the source-form screens take as their UI state: the translations they show their texts from. */
typealias ScreenUiState = localization.Translations
