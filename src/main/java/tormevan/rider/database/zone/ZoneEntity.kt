package tormevan.rider.database.zone

import android.content.ContentValues
import android.database.Cursor
import java.time.Instant
import java.time.ZoneId
import tormevan.core.data.map.Coordinates
import tormevan.core.data.map.ZoneBadge

/**
 * A service zone as the server sends it and the table `zoneentity` keeps it. [controlFlow] is the
 * mode it belongs to (RENTAL, SHARING), [type] its kind ("ParkZone"...). [workHours] are
 * [start, end) windows in seconds of the week (Monday 00:00 = 0) in [timezone]; none means always
 * open. [returnZoneIds] are the zones a rental picked up here may end in.
 */
data class ZoneEntity(
    val id: Int,
    val type: String,
    val controlFlow: String,
    val badge: ZoneBadge? = null,
    val workHours: List<List<Int>> = emptyList(),
    val timezone: String = "UTC",
    val data: String? = null,
    val returnZoneIds: List<Int> = emptyList(),
) {
    val primaryKey: Int
        get() = id

    fun toValues() = ContentValues().apply {
        put("id", id)
        put("type", type)
        put("controlFlow", controlFlow)
        put("badgeLabel", badge?.label)
        put("badgeLatitude", badge?.coordinates?.latitude)
        put("badgeLongitude", badge?.coordinates?.longitude)
        put("workHours", workHours.joinToString(";") { "${it[0]}-${it[1]}" })
        put("timezone", timezone)
        put("data", data)
        put("returnZoneIds", returnZoneIds.joinToString(","))
    }

    companion object {
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS zoneentity (id INTEGER PRIMARY KEY NOT NULL, " +
            "type TEXT NOT NULL, controlFlow TEXT NOT NULL, badgeLabel TEXT, badgeLatitude REAL, badgeLongitude REAL, " +
            "workHours TEXT NOT NULL, timezone TEXT NOT NULL, data TEXT, returnZoneIds TEXT NOT NULL)"

        /** The row under [cursor]'s position. */
        @JvmStatic
        fun from(cursor: Cursor): ZoneEntity {
            fun text(column: String) = cursor.getString(cursor.getColumnIndexOrThrow(column))
            val label = text("badgeLabel")
            return ZoneEntity(
                id = cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                type = text("type"),
                controlFlow = text("controlFlow"),
                badge = label?.let {
                    val latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("badgeLatitude"))
                    ZoneBadge(null, it, Coordinates(latitude, cursor.getDouble(cursor.getColumnIndexOrThrow("badgeLongitude"))))
                },
                workHours = text("workHours").split(';').filter { it.isNotEmpty() }.map { window -> window.split('-').map(String::toInt) },
                timezone = text("timezone"),
                data = text("data"),
                returnZoneIds = text("returnZoneIds").split(',').filter { it.isNotEmpty() }.map(String::toInt),
            )
        }

        /** Seconds since Monday 00:00 of the week [now] falls in, on [timezone]'s clock (0..604799). */
        @JvmStatic
        fun secondOfWeek(timezone: String, now: Instant): Int {
            val local = now.atZone(ZoneId.of(timezone))
            return (local.dayOfWeek.value - 1) * 86400 + local.toLocalTime().toSecondOfDay()
        }
    }
}
