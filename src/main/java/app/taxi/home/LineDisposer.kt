package app.taxi.home

import androidx.compose.runtime.DisposableEffectResult
import app.maps.model.MapLine
import kotlin.jvm.internal.Ref

/** Takes the route line a map effect drew off the map when the effect leaves the composition. */
class LineDisposer(@JvmField val kind: Int, private val line: Ref.ObjectRef<MapLine>) : DisposableEffectResult {
    override fun dispose() {
        line.element?.remove()
    }
}
