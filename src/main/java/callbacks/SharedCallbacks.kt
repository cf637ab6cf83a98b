package callbacks

import android.util.Log
import maps.MapsSdkInitializedCallback
import maps.MapsSetup

/** The app's small callbacks merged into one class, told apart by [kind]. Kind 24 logs which maps renderer is in use. */
class SharedCallbacks(private val kind: Int) : MapsSdkInitializedCallback {
    override fun onMapsSdkInitialized(renderer: Int) {
        require(kind == 24) { "No maps callback of kind $kind" }
        when (renderer) {
            MapsSetup.LATEST -> Log.d("MapsSetup", "The latest version of the renderer is used.")
            MapsSetup.LEGACY -> Log.d("MapsSetup", "The legacy version of the renderer is used.")
        }
    }
}
