// Stands in for Google Maps compose's pieces under obfuscated names (maps-compose AAR): t_2 the
// component callbacks that pass low memory to the map view, r_2 the effect result that detaches the
// lifecycle observer and the callbacks and destroys the map view.
package V8

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class t_2(@JvmField val mapView: S6.h_2) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() = mapView.onLowMemory()
}

class r_2(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val context: Context,
    private val callbacks: t_2,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterComponentCallbacks(callbacks)
        callbacks.mapView.onDestroy()
    }
}
