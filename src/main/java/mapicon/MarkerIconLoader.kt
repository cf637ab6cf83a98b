package mapicon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import okhttp3.Request

/** Gets a loaded marker icon (null: none). */
fun interface IconCallback {
    fun onIcon(icon: Bitmap?)
}

/** Loads map marker icons from their URLs once, keeping them by URL; callbacks run on the main thread. */
object MarkerIconLoader {
    val cache: MutableMap<String, Bitmap> = ConcurrentHashMap()

    private val client by lazy { OkHttpClient() }

    /** Gives [onLoaded] the icon at [url], or null when there is none or it can't be loaded. */
    fun load(context: Context, url: String?, onLoaded: IconCallback) {
        val main = Handler(context.mainLooper ?: Looper.getMainLooper())
        if (url.isNullOrEmpty()) {
            onLoaded.onIcon(null)
            return
        }
        cache[url]?.let { onLoaded.onIcon(it); return }
        Thread {
            val icon = runCatching {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    response.body?.bytes()?.takeIf { response.isSuccessful }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
                }
            }.getOrNull()
            if (icon != null) cache[url] = icon
            main.post { onLoaded.onIcon(icon) }
        }.start()
    }
}
