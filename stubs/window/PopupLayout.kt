// Stands in for Compose UI's PopupLayout (the window popup) pieces under invented names (compose-ui
// AAR): its position can be calculated once its parent and content are positioned.
package window

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.layout.MeasurePolicy

class PopupLayout {
    var parentPositioned: Boolean = false
    var contentSize: Any? = null

    val canCalculatePosition: Boolean
        get() = parentPositioned && contentSize != null
}

object PopupMeasurePolicies {
    @JvmField
    val standard: MeasurePolicy = LayoutPolicy("Popup")
}

object WindowLambdas {
    /** `semantics { popup() }` */
    @JvmField
    val semanticsBlock: Function1<MutableMap<String, Any?>, Unit> = { it["popup"] = true }
}

/** onGloballyPositioned of the window popup's content: records its size (kind 1). */
class WindowPositionCallback(private val popup: PopupLayout, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        popup.contentSize = coordinates.size
        if (kind == 1) popup.parentPositioned = true
    }
}
