package app.selection

/** A park zone the rider picked: the pickup zone when [isStartZone], else the return zone. */
data class ZoneSelection(@JvmField val isStartZone: Boolean, @JvmField val zoneId: Int)
