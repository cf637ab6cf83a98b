// Stands in for a remote-service client under obfuscated names (Sa, oa): d0_2 a client of named
// services, b0_2 one over HTTP (N posts the payload as JSON to the service's path under the base URL
// and answers the JSON object the service returns; a failure status throws), oa.e_2 a payload.
package Sa

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

interface d0_2

class b0_2(private val baseUrl: String, private val client: OkHttpClient = OkHttpClient()) : d0_2 {
    suspend fun N(serviceName: String, payload: oa.e_2, headers: List<*>): JSONObject = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(baseUrl.trimEnd('/') + "/" + serviceName)
            .post(payload.toJson().toString().toRequestBody("application/json".toMediaType()))
            .apply { headers.filterIsInstance<Pair<*, *>>().forEach { (name, value) -> header(name.toString(), value.toString()) } }
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw java.io.IOException("Service $serviceName failed: ${response.code} $body")
            JSONObject(body)
        }
    }
}
