package auth

import okhttp3.Interceptor
import okhttp3.Response

/** Holds the signed-in rider's bearer token and adds it to every request sent while it is set. */
open class AuthTokenProvider : Interceptor {
    /** The token as it changes (signing in, logging out); the root checks the session again on each. */
    val tokens = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    var token: String?
        get() = tokens.value
        set(value) {
            tokens.value = value
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val current = token ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $current").build())
    }
}
