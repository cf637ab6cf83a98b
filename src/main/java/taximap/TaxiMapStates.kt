package taximap

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.model.Marker
import kotlin.jvm.internal.Ref
import tormevan.rider.data.taxi.Place
import tormevan.rider.data.taxi.TaxiClass

/** What the taxi map shows. */
interface TaxiMapState

/** A ride under way: its pickup is marked with the ride's icon. */
data class ActiveRideState(val ride: MapRide) : TaxiMapState

data class MapRide(val pickup: Place, val iconUrl: String?)

/** The classes offered for a route and the one chosen (null: none). */
data class ClassSelectionState(val taxiClasses: List<TaxiClass>, val selectedClassId: Int?)

/** Takes [marker] off the map when its effect leaves the composition. */
class MarkerDisposer(private val marker: Marker?, @Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() {
        marker?.remove()
    }
}

/** Takes the marker [ref] holds (if any) off the map when its effect leaves the composition. */
class MarkerRefDisposer(@Suppress("UNUSED_PARAMETER") kind: Int, private val ref: Ref.ObjectRef<Any?>) : DisposableEffectResult {
    override fun dispose() {
        (ref.element as Marker?)?.remove()
    }
}
