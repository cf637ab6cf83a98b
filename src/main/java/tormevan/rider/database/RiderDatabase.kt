package tormevan.rider.database

import android.content.Context
import androidx.room.RoomDatabase
import tormevan.rider.database.zone.ZoneEntity

/** The app's local database; [name] null keeps it in memory. */
class RiderDatabase(context: Context, name: String? = "rider.db") :
    RoomDatabase(context, name, 1, listOf(ZoneEntity.CREATE_TABLE))
