package i18n

/** The app's texts (the registration screen's name for them). */
typealias LocaleList = localization.Translations
