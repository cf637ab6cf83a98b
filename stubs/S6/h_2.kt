// Stands in for Google Maps' MapView under its obfuscated name S6.h_2 (play-services-maps AAR): a view
// that follows its host's lifecycle (nothing is drawn); it keeps the last step it was driven to and
// whether it was told memory is low.
package S6

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

class h_2(context: Context) : FrameLayout(context) {
    var lastStep: String? = null
        private set
    var lowMemory = false
        private set

    fun onCreate(savedState: Bundle?) { lastStep = "create" }
    fun onStart() { lastStep = "start" }
    fun onResume() { lastStep = "resume" }
    fun onPause() { lastStep = "pause" }
    fun onStop() { lastStep = "stop" }
    fun onDestroy() { lastStep = "destroy" }
    fun onLowMemory() { lowMemory = true }
}
