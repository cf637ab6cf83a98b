package tormevan.core.data.map

/** The label a zone shows on the map at [coordinates]; [id] is the zone's when the badge is placed for one. */
data class ZoneBadge(@JvmField val id: Int?, @JvmField val label: String, @JvmField val coordinates: Coordinates)
