package zone

import androidx.room.RoomSQLiteQuery
import tormevan.rider.database.RiderDatabase
import tormevan.rider.database.zone.ZoneEntity

/** Reads and writes the zoneentity table. */
open class ZoneDao(val database: RiderDatabase) {
    fun query(query: RoomSQLiteQuery): List<ZoneEntity> =
        database.query(query).use { cursor -> buildList { while (cursor.moveToNext()) add(ZoneEntity.from(cursor)) } }

    /** Replaces every zone with [zones] in one transaction; observers of the table hear of it once. */
    fun replaceAll(zones: List<ZoneEntity>) = database.runInTransaction(setOf("zoneentity")) { db ->
        db.delete("zoneentity", null, null)
        zones.forEach { db.insertOrThrow("zoneentity", null, it.toValues()) }
    }
}

/** [ZoneDao.query] as a Callable, for CoroutinesRoom; [kind] is unused. */
class ZoneQueryCallable(dao: ZoneDao, query: RoomSQLiteQuery, @Suppress("UNUSED_PARAMETER") kind: Int) :
    zonedb.ZoneListCallable(dao, query)
