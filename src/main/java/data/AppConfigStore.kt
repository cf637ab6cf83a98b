package data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import network.RiderApi
import tormevan.rider.data.app.Language

/** The app's language list: fetched from the server and kept for the next read. */
open class AppConfigStore(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    @Volatile
    private var languages: List<Language>? = null

    /** The list fetched last, or null before the first fetch. */
    fun loadLanguages(): List<Language>? = languages

    suspend fun fetchLanguages(): List<Language> = api.languages().also { languages = it }
}
