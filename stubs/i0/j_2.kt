// Stands in for an R8-merged lambda under the obfuscated name i0.j_2: kind 15, content (the title of
// Stripe's PaymentSheetTopBar: the TEST MODE badge while the state asks for it); kind 24, the callback
// of a marker's loaded icon (shows the marker with it; a failed load leaves it hidden).
package i0

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker

class j_2 private constructor(private val target: Any?) : Function2<Any?, Any?, Any?>, mapicon.IconCallback {
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, state: app.ui.bindings.L0_2) : this(state)

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, marker: Marker?) : this(marker)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if ((target as app.ui.bindings.L0_2).showTestModeLabel) app.camera.util.TestModeBanner(composer as runtime.Composer, 0)
        return Unit
    }

    override fun onIcon(icon: Bitmap?) {
        val marker = target as Marker? ?: return
        if (icon == null) return
        marker.icon = BitmapDescriptorFactory.fromBitmap(icon)
        marker.isVisible = true
    }
}
