package app.zones

import tormevan.rider.database.zone.ZoneEntity

/** A zone as the map draws it; [visible] false leaves it out. */
data class ZoneMapItem(val zone: ZoneEntity, val visible: Boolean)
