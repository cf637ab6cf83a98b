package zonedb

import androidx.room.RoomSQLiteQuery
import java.util.concurrent.Callable
import tormevan.rider.database.zone.ZoneEntity

typealias ZoneDao = zone.ZoneDao

/** Runs [query] on the zone table each time it is called. */
open class ZoneListCallable(private val dao: ZoneDao, private val query: RoomSQLiteQuery) : Callable<List<ZoneEntity>> {
    override fun call(): List<ZoneEntity> = dao.query(query)
}
