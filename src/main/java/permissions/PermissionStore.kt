package permissions

/** The location repository as the keeper of the rider's permission answers (uiactions.ViewModelActionRunner 21-25). */
typealias PermissionStore = location.LocationRepository
