package places;

/** The device location manager (location.LocationManagerImpl) as the taxi home's Java code names it; the map screen's lifecycle starts and stops its updates. */
public interface PlaceRepository extends androidx.lifecycle.LifecycleEventObserver {
    /** Where the rider's last known location is read (ending a ride sends it). */
    location.LocationManagerImpl getLocationTracker();
}
