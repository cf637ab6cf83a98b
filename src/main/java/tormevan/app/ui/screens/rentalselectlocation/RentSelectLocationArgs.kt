package tormevan.app.ui.screens.rentalselectlocation

/** A park zone offered for pickup or return, by its zone id and badge label. */
data class Location(val id: Int, val title: String)

data class RentSelectLocationArgs(val isPickup: Boolean, val locations: List<Location>)
