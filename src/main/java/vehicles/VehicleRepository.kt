package vehicles

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.RiderApi
import tormevan.rider.data.vehicle.VehiclePricing

/** Shared vehicles: what they cost and their rides, from the server. */
open class VehicleRepository(private val api: RiderApi) {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** What a vehicle, or a model between two dates and locations, costs; fetched when collected. */
    fun getPricing(
        vehicleId: Int?,
        vehicleModelId: Int?,
        pickupLocation: Int?,
        returnLocation: Int?,
        pickupDate: String?,
        returnDate: String?,
    ): Flow<Result<VehiclePricing>> = flow {
        emit(runCatching { api.vehiclePricing(vehicleId, vehicleModelId, pickupLocation, returnLocation, pickupDate, returnDate) })
    }.flowOn(dispatcher)
}
