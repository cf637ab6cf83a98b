package network

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import android.content.Context
import com.squareup.moshi.Moshi
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import tormevan.app.R

/** Where the app's server is and how its Retrofit is made. */
object Api {
    /** A system property that, when set, overrides the string resource api_base_url. */
    const val BASE_URL_PROPERTY = "rider.api.baseUrl"

    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /** The message ({message}) in the body of a request the server refused, null without one; the body stays readable for others. */
    fun serverMessage(error: Throwable): String? {
        val body = (error as? retrofit2.HttpException)?.response()?.errorBody()?.source()?.peek()?.readUtf8() ?: return null
        return runCatching { moshi.adapter(Map::class.java).fromJson(body)?.get("message") as String? }.getOrNull()
    }

    /** Photos as the server takes them: each JPEG file's bytes in base64. */
    fun base64(photos: List<java.io.File>) = photos.map { java.util.Base64.getEncoder().encodeToString(it.readBytes()) }

    fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.api_base_url)

    /** Answers resume the caller's coroutine directly; its dispatcher decides the thread. */
    fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor(Executor { it.run() })
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
