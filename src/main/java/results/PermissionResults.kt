package results

/** What the location-rationale screen leaves for the screen below it. */
sealed interface PermissionResult : app.navigation.NavigationEvent

object PermissionGranted : PermissionResult

object PermissionDenied : PermissionResult
