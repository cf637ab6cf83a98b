// Stands in for an R8-merged lifecycle observer under the obfuscated name m2.s_2 (kind 4: Google Maps
// compose's MapView lifecycle observer): drives the map view along its host's lifecycle events (a
// create right after a stop is skipped) and remembers the last event in the state.
package m2

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class s_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val previous: MutableState<*>, private val mapView: S6.h_2) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> if (previous.value != Lifecycle.Event.ON_STOP) mapView.onCreate(Bundle())
            Lifecycle.Event.ON_START -> mapView.onStart()
            Lifecycle.Event.ON_RESUME -> mapView.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.onPause()
            Lifecycle.Event.ON_STOP -> mapView.onStop()
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        (previous as MutableState<Any?>).value = event
    }
}
