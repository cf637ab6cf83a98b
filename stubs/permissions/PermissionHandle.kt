// Stands in for Accompanist's PermissionState (accompanist-permissions AAR) under the invented name
// permissions.PermissionHandle: over the M6.Z4_2 permission request.
package permissions

class PermissionHandle(private val request: M6.PermissionRequest) {
    val isGranted: Boolean get() = request.a()

    fun launchPermissionRequest() = request.c()
}
