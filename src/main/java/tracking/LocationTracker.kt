package tracking

/**
 * The object the DI hands to the ride-history details, payment and photo screens under this name;
 * none of the screens brought in calls a member of it yet.
 */
open class LocationTracker
