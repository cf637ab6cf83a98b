package places;

/** The device location manager (location.LocationManagerImpl) as the taxi home's Java code names it. */
public interface PlaceRepository {
}
