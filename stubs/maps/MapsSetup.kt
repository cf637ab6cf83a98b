// Stands in for Google Maps' MapsInitializer under the invented name maps.MapsSetup: initialize
// picks the renderer asked for (1 LEGACY, 2 LATEST; the latest is what there is) and tells the
// callback which one the maps will use, once per process.
package maps

import android.content.Context

fun interface MapsSdkInitializedCallback {
    fun onMapsSdkInitialized(renderer: Int)
}

object MapsSetup {
    const val LEGACY = 1
    const val LATEST = 2

    @Volatile
    var renderer: Int? = null
        private set

    @JvmStatic
    fun initialize(context: Context, preferredRenderer: Int, callback: MapsSdkInitializedCallback?): Int {
        val chosen = renderer ?: (if (preferredRenderer == LEGACY) LEGACY else LATEST).also { renderer = it }
        callback?.onMapsSdkInitialized(chosen)
        return 0
    }
}
