package location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.RiderApi
import tormevan.rider.data.app.Country

/** App data that goes with where the rider is: the countries the service knows. */
open class LocationRepository(private val api: RiderApi) {
    /** The server's country list, loaded when collected. */
    fun observeCountries(): Flow<List<Country>> = flow { emit(api.countries()) }
}
