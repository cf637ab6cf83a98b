package network

import retrofit2.http.GET
import retrofit2.http.Query

/** The server's endpoints the app's start needs. */
interface StartApi {
    /** The app's texts in [language] (key to text). */
    @GET("app/translations")
    suspend fun translations(@Query("language") language: String): Map<String, String>
}
