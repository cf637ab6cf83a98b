package tormevan.rider.data.taxi

import com.google.android.gms.maps.model.LatLng

/** A named point the rider can ride from or to. */
data class Place(@JvmField val title: String, @JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val address: String?) {
    fun latLng() = LatLng(latitude, longitude)

    /** [latLng] as the taxi map names it. */
    fun toLatLng() = latLng()
}

/** A place the server offers for a ride; [id] is what the classes request names it by. */
data class RidePlace(@JvmField val id: Int, @JvmField val place: Place) {
    fun latLng() = place.latLng()

    val address: String? get() = place.address
}

/** A taxi driver on the map. */
data class Driver(@JvmField val name: String, @JvmField val latitude: Double, @JvmField val longitude: Double, @JvmField val contact: String? = null)

data class TaxiDriversResponse(@JvmField val drivers: List<Driver>)

/** A class of taxi ride offered for a route, with its price. */
data class TaxiClass(@JvmField val id: Int, @JvmField val name: String, @JvmField val price: Double, @JvmField val markerLabel: String?)
