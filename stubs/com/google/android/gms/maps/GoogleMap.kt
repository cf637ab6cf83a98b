// Stands in for Google Maps' com.google.android.gms.maps.GoogleMap (play-services-maps AAR): a map
// that keeps the markers added to it in memory, in the order added, until they are removed.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

open class GoogleMap {
    private val added = mutableListOf<Marker>()

    /** The markers on the map now. */
    val markers: List<Marker> get() = added.filter { it.isOnMap }

    fun addMarker(options: MarkerOptions): Marker? = Marker(options).also { added += it }

    /** The space (px) kept free at the map's left, top, right and bottom edges, as set last. */
    var padding = intArrayOf(0, 0, 0, 0)
        private set

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }
}
