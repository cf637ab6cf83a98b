package app.ui.routes

import androidx.navigation.NavOptionsBuilder

/** Navigation options the screens open their routes with. */
object NavOptionBlocks {
    /** A web page opens once: a second tap while it is on top does not stack another. */
    val webView: (NavOptionsBuilder) -> Unit = { it.launchSingleTop = true }
}
