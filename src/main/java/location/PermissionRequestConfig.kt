package location

/** Whether the app may still ask for the location and notification permissions ("never ask again"). */
data class PermissionRequestConfig(
    val skipPermissionRequest: Boolean = false,
    val skipPostNotificationPermissionRequest: Boolean = false,
)
