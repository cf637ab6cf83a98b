package permissions

/** The location repository as the screens that ask for the location permission name it. */
typealias PermissionChecker = location.LocationRepository
