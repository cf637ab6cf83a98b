package web

import android.net.Uri

/** Web pages in the rider's language. */
object UrlBuilder {
    /** [url] asking for [language]'s version of the page (its lang query parameter). */
    fun localized(url: String, language: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter("lang", language).build().toString()
}
