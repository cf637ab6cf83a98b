// Stands in for Google Maps' PolylineOptions and Polyline under the invented names app.maps.model.LineOptions
// (colour, width in px and points, written to a Parcel as the maps binder reads them) and MapLine (a line on
// the map through its delegate; remove() takes it off).
package app.maps.model

import android.os.Parcel
import app.maps.internal.PolylineDelegate
import com.google.android.gms.maps.model.LatLng

class LineOptions {
    var color: Int = 0xff000000.toInt()
    var width: Float = 10f
    val points: MutableList<LatLng> = ArrayList()

    fun writeToParcel(parcel: Parcel) {
        parcel.writeInt(color)
        parcel.writeFloat(width)
        parcel.writeInt(points.size)
        points.forEach { parcel.writeDouble(it.latitude); parcel.writeDouble(it.longitude) }
    }

    companion object {
        fun readFrom(parcel: Parcel): LineOptions = LineOptions().apply {
            color = parcel.readInt()
            width = parcel.readFloat()
            repeat(parcel.readInt()) { points += LatLng(parcel.readDouble(), parcel.readDouble()) }
        }
    }
}

class MapLine(private val delegate: PolylineDelegate?) {
    fun remove() {
        delegate?.remove()
    }
}
