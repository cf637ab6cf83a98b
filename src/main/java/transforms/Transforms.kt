package transforms

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import loading.LoadState
import loading.Loader
import tormevan.app.ui.screens.home.sharing.SharingHomeViewModel
import tormevan.rider.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.Vehicle

/**
 * The sharing home's flow transforms by [kind]: 4 and 5 follow a loader's newest value (none: null); 3
 * picks the vehicle with the selected id; 2 pairs the vehicles with the visible zones.
 */
@Suppress("UNCHECKED_CAST")
class FlowTransforms<R>(private val kind: Int, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    suspend (Any?) -> R, suspend (Any?, Any?) -> R {
    override suspend fun invoke(loader: Any?): R = when (kind) {
        4, 5 -> (loader as Loader?)?.state?.map { it.value } ?: flowOf(null)
        else -> throw IllegalArgumentException("FlowTransforms kind $kind takes two values")
    } as R

    override suspend fun invoke(first: Any?, second: Any?): R = when (kind) {
        3 -> (first as List<*>).filterIsInstance<Vehicle>().firstOrNull { it.id == second }
        2 -> first to second
        else -> throw IllegalArgumentException("FlowTransforms kind $kind takes one value")
    } as R
}

/** The vehicles shown: those of the ride (started or pending) while there is one, else the visible ones nearby. */
class VehicleListTransform(
    @Suppress("UNUSED_PARAMETER") model: SharingHomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?, Any?, Any?) -> List<Vehicle>? {
    override suspend fun invoke(list: Any?, ride: Any?, pending: Any?): List<Vehicle>? =
        (ride as? RideResponse)?.vehicles?.takeIf { it.isNotEmpty() }
            ?: (pending as? RideResponse)?.vehicles?.takeIf { it.isNotEmpty() }
            ?: ((list as? LoadState<*>)?.value as? List<*>)?.filterIsInstance<Vehicle>()?.filterNot { it.hidden }
}
