package localization

import kotlinx.coroutines.flow.StateFlow

/** The app's texts by key, as the server sends them for the rider's language; a missing key reads as itself. */
open class Translations(val texts: Map<String, String> = emptyMap()) : strings.Translations {
    operator fun get(key: String): String = texts[key] ?: key

    /** [get] under its obfuscated name. */
    fun a(key: String): String = get(key)

    val isEmpty: Boolean
        get() = texts.isEmpty()

    override fun equals(other: Any?): Boolean = other is Translations && other.texts == texts

    override fun hashCode(): Int = texts.hashCode()

    override fun toString(): String = "Translations(${texts.size} texts)"

    /** The texts by key (the registration form waits for some). */
    val entries: Set<Map.Entry<String, String>>
        get() = texts.entries

    /** [get] as the loyalty click handler names it. */
    fun text(key: String): String = get(key)

    /** [get] as the payment screens call it. */
    fun translate(key: String): String = get(key)
}

/** Where the screens read the texts from. */
interface TranslationsRepository : strings.TranslationRepository {
    val translations: StateFlow<Translations>

    /** [translations] under its obfuscated name (lg.k_2.b). */
    fun b(): StateFlow<Translations> = translations

    /** [translations] as the loyalty click handler reads it. */
    override fun translations(): StateFlow<Translations> = translations
}
