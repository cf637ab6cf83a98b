package app.badges

import android.content.Context
import tormevan.core.data.map.ZoneBadge

/** Places the zones' badges (their labels at their points) on the home map (the map screen supplies it). */
fun interface BadgeRenderer {
    fun render(map: S6.g_2, context: Context, badges: List<ZoneBadge>)
}
