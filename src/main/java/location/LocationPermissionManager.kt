package location

/** The device location manager as the location-mandatory screen names it. */
typealias LocationPermissionManager = LocationManagerImpl
