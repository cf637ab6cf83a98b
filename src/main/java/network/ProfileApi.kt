package network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import tormevan.rider.data.user.Avatar

/** The server's endpoints for the rider's profile photo and the values the app keeps on their account. */
interface ProfileApi {
    @GET("user/avatar")
    suspend fun photo(): Avatar

    /** body: image (base64), contentType. */
    @POST("user/avatar")
    suspend fun uploadPhoto(@Body body: Map<String, String>): Avatar

    /** The value under [key], [defaultValue] when none is stored. */
    @GET("user/data/{key}")
    suspend fun value(@Path("key") key: String, @Query("default") defaultValue: String?): StoredValue

    /** body: value, and optionally expected (the write happens only while the stored value is that one, else 409). */
    @PUT("user/data/{key}")
    suspend fun store(@Path("key") key: String, @Body body: Map<String, String?>): StoredValue
}

/** A value kept on the rider's account under [key]. */
data class StoredValue(val key: String, val value: String?)
