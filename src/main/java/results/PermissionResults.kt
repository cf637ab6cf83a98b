package results

/** What the location-rationale screen leaves for the screen below it. */
sealed interface PermissionResult

object PermissionGranted : PermissionResult

object PermissionDenied : PermissionResult
