package strings

/** The app's texts by key (localization.Translations is one). */
interface Translations

/** Where a screen reads its texts from (every localization.TranslationsRepository is one). */
interface TranslationRepository {
    fun translations(): kotlinx.coroutines.flow.StateFlow<localization.Translations>
}
