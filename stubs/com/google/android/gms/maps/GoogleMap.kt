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

    /** Where the camera is (the stand-in has no view: a bounds update centres on the box and zooms so its longer side spans the map). */
    var cameraPosition = com.google.android.gms.maps.model.CameraPosition(com.google.android.gms.maps.model.LatLng(0.0, 0.0), 2f)
        private set

    fun moveCamera(update: CameraUpdate) {
        val bounds = update.bounds
        cameraPosition = if (bounds != null) {
            val span = maxOf(bounds.northeast.latitude - bounds.southwest.latitude, bounds.northeast.longitude - bounds.southwest.longitude, 1e-6)
            com.google.android.gms.maps.model.LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2, (bounds.southwest.longitude + bounds.northeast.longitude) / 2)
                .let { com.google.android.gms.maps.model.CameraPosition(it, minOf(21f, (Math.log(360 / span) / Math.log(2.0)).toFloat())) }
        } else {
            com.google.android.gms.maps.model.CameraPosition(update.target ?: cameraPosition.target, update.zoom ?: cameraPosition.zoom)
        }
        idleListener?.onCameraIdle()
    }

    /** The stand-in does not animate: the camera is where the update puts it at once. */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    /** Told when the camera stops moving (the stand-in's moves end at once). */
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    private var idleListener: OnCameraIdleListener? = null

    /** Told when the rider taps a marker; true: the tap is handled. */
    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    private var markerClickListener: OnMarkerClickListener? = null

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** A tap on [marker] (the stand-in has no view to tap). */
    fun tap(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) ?: false

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        idleListener = listener
    }
}
