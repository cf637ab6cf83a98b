package permissionflows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location.PermissionRequestConfig

/**
 * A permission screen's view of the stored answers ([upstream], a PermissionStore's flow): whether the
 * rider said "never ask again" to the location permission, which is what the camera rationale (22), the
 * location-mandatory (24) and the location rationale (25) screens read.
 */
class PermissionFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect { collector.emit((it as PermissionRequestConfig).skipPermissionRequest) }
}
