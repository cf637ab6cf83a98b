package factories;

import androidx.lifecycle.SavedStateHandle;
import appstate.AppStateStore;
import location.LocationRepository;
import network.NetworkClient;
import session.UserSessionStore;
import settings.SettingsRepository;
import taxidata.TaxiRepository;
import tormevan.app.ui.screens.rateride.RateRideViewModel;
import tormevan.app.ui.screens.registration.RegistrationViewModel;
import vehicles.VehicleRepository;

/** The view models the DI builds through a factory method: each takes its dependencies in constructor order. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    public static RateRideViewModel createRateRideViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            UserSessionStore userSessionStore, VehicleRepository vehicleRepository, TaxiRepository taxiRepository,
            LocationRepository locationRepository, ridestate.RideStateRepository requests, AppStateStore appStateStore) {
        return new RateRideViewModel(savedStateHandle, networkClient, userSessionStore, vehicleRepository, taxiRepository,
                locationRepository, requests, appStateStore);
    }

    public static RegistrationViewModel createRegistrationViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            LocationRepository locationRepository, AppStateStore appStateStore, state.RideStateRepository requests,
            SettingsRepository settingsRepository, UserSessionStore userSessionStore) {
        return new RegistrationViewModel(savedStateHandle, networkClient, locationRepository, appStateStore, requests,
                settingsRepository, userSessionStore);
    }
}
