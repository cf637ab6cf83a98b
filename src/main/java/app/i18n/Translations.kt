package app.i18n

/** The app's texts (the payment screens' name for them). */
typealias Translations = localization.Translations
