// Stands in for Compose UI's popup internals under invented names (compose-ui AAR): the popup's host
// layout (its position becomes known when its content is positioned), the popup semantics block, the
// popup's measure policy, the positioned callback and the popup content (the current content state).
package popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.layout.MeasurePolicy

class PopupHostLayout {
    @JvmField
    val positionReady: MutableState<Boolean> = mutableStateOf(false)

    var contentSize: Any? = null
}

object PopupLambdas {
    /** `semantics { popup() }` */
    @JvmField
    val semanticsBlock: Function1<MutableMap<String, Any?>, Unit> = { it["popup"] = true }
}

object PopupPolicy {
    @JvmField
    val instance: MeasurePolicy = LayoutPolicy("Popup")
}

/** onGloballyPositioned of the popup content: kind 1 records the content size and makes the position known. */
class PositionCallback(private val host: PopupHostLayout, private val kind: Int) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        host.contentSize = coordinates.size
        if (kind == 1) host.positionReady.value = true
    }
}

/** The popup's content: whatever content the state holds now (kinds 0 popup, 3 window popup). */
class PopupContent(private val content: State<*>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Int) and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content.value as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
        return Unit
    }
}
