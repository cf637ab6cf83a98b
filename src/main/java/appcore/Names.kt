package appcore

/** The navigator and its command as the reservation and ride-history screens name them. */
typealias Navigator = navigation.Navigator

typealias NavigationCommand = navigation.NavigationCommand

/** The DI's photo-and-payment helper (tracking.LocationTracker) as the ride-history details screen names it. */
typealias Analytics = tracking.LocationTracker
