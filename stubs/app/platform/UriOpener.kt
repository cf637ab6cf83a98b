// Stands in for Compose UI's UriHandler and AndroidUriHandler under the invented names
// app.platform.UriOpener and AndroidUriOpener (the context that starts VIEW intents).
package app.platform

import android.content.Context

interface UriOpener

class AndroidUriOpener(@JvmField val context: Context) : UriOpener
