package app.map

import android.content.Context
import app.zones.ZoneMapItem

/** Draws the home map's zones (the map screen supplies it). */
fun interface ZoneRenderer {
    fun render(map: S6.g_2, context: Context, items: List<ZoneMapItem>)
}
