package localization

/** The app's texts by key, as the support screen and its timers name them. */
typealias Localizer = Translations
