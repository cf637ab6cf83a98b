package zone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.RentalApi

/** Keeps the zone table in step with the server's zones. */
class ZoneRepository(private val api: RentalApi, private val dao: ZoneDao) {
    suspend fun refresh() {
        val zones = api.zones()
        withContext(Dispatchers.IO) { dao.replaceAll(zones) }
    }
}
