package places;

/** The device location manager (location.LocationManagerImpl) as the taxi home's Java code names it. */
public interface PlaceRepository {
    /** Where the rider's last known location is read (ending a ride sends it). */
    location.LocationManagerImpl getLocationTracker();
}
