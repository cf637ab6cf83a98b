package lg

/** The app's texts (localization.Translations) under the name the compiled screens give them. */
typealias a_2 = localization.Translations

/** The repository the screens read the texts from (localization.TranslationsRepository), under its compiled name. */
typealias k_2 = localization.TranslationsRepository
