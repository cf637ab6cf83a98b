// Stands in for Google Maps' com.google.android.gms.maps.model.BitmapDescriptor and
// BitmapDescriptorFactory: a marker image, here the bitmap itself.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap)
}
