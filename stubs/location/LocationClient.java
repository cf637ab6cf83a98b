// Stands in for Play services' FusedLocationProviderClient internals: its listener registrations, the
// features the connected service offers, and the service.
package location;

import collection.SimpleMap;
import feature.Feature;

public final class LocationClient {
    /** ListenerKey to the LocationCallback registered for it. */
    public final SimpleMap listeners = new SimpleMap();
    private final LocationService service;
    private final Feature[] availableFeatures;

    public LocationClient(LocationService service, Feature[] availableFeatures) {
        this.service = service;
        this.availableFeatures = availableFeatures;
    }

    /** Null until connected, as in Play services. */
    public Feature[] getAvailableFeatures() {
        return availableFeatures;
    }

    public LocationService getService() {
        return service;
    }
}
