package tormevan.rider.data.taxi

/** A place the search offers for a where-to field. */
data class PlaceSuggestion(
    @JvmField val title: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val address: String,
)
