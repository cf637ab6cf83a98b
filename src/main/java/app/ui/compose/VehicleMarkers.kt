package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import app.vehicles.map.MapMarker
import app.vehicles.map.VehicleMarkerTag
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import tormevan.rider.data.vehicle.Vehicle

// How vehicle markers look on the sharing map.

/** A vehicle that left the map: its marker is taken off. */
fun clearMarkerSelection(marker: MapMarker) {
    marker.remove()
}

/**
 * Gives [marker] its own icon for [vehicle]: a dot of [size] dp in the colour [colorHex] (RRGGBB),
 * drawn above the shared icons when [selected]; the marker shows.
 */
fun updateVehicleMarker(marker: MapMarker, context: Context, vehicle: Vehicle, size: Float, colorHex: String, selected: Boolean) {
    val px = maxOf(1, (size * context.resources.displayMetrics.density).toInt())
    val bitmap = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#$colorHex") }
    Canvas(bitmap).drawCircle(px / 2f, px / 2f, px / 2f, paint)
    marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
    marker.setZIndex(if (selected) 1f else 0f)
    marker.setVisible(true)
    marker.tag = VehicleMarkerTag(px, px, vehicle.id, iconApplied = false)
}

/**
 * Restyles the marker of a vehicle still on the map: the vehicle [selectedId] gets the selected
 * icon ([radius], [selectedColor]), any other the plain one ([size], dark grey).
 */
fun updateVehicleMarkers(
    context: Context,
    marker: MapMarker,
    @Suppress("UNUSED_PARAMETER") tag: VehicleMarkerTag,
    @Suppress("UNUSED_PARAMETER") oldVehicle: Vehicle,
    newVehicle: Vehicle,
    selectedId: Int?,
    size: Float,
    radius: Float,
    selectedColor: String,
) {
    if (newVehicle.id == selectedId) {
        updateVehicleMarker(marker, context, newVehicle, radius, selectedColor, true)
    } else {
        updateVehicleMarker(marker, context, newVehicle, size, "212121", false)
    }
}
