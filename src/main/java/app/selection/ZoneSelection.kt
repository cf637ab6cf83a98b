package app.selection

/** The park zone the rider picked on the select-location screen, as pickup ([isStartZone]) or return zone. */
data class ZoneSelection(@JvmField val isStartZone: Boolean, @JvmField val zoneId: Int)
