package auth

import okhttp3.Interceptor
import okhttp3.Response

/** Holds the signed-in rider's bearer token and adds it to every request sent while it is set. */
open class AuthTokenProvider : Interceptor {
    @Volatile
    var token: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val current = token ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $current").build())
    }
}
