// Stands in for Google Maps' CameraUpdate and CameraUpdateFactory (play-services-maps AAR): a camera
// move to show [bounds] (with [padding] px) or to centre [target] at [zoom].
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

class CameraUpdate internal constructor(val bounds: LatLngBounds?, val padding: Int, val target: LatLng?, val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate(bounds, padding, null, null)

    @JvmStatic
    fun newLatLngZoom(target: LatLng, zoom: Float) = CameraUpdate(null, 0, target, zoom)
}
