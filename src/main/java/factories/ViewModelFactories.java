/*
 * Static factories: each method passes its arguments unchanged, in the same order, to one view
 * model's constructor and returns the new instance. Nothing is cached, so every call yields a
 * fresh view model, and no method checks its arguments, so nulls reach the constructor as given.
 */
package factories;

import androidx.lifecycle.SavedStateHandle;
import appstate.AppStateStore;
import country.CountryCodeResolver;
import location.LocationManagerImpl;
import location.LocationRepository;
import network.NetworkClient;
import rental.RentalRepository;
import session.UserSessionStore;
import settings.SettingsRepository;
import state.RideStateRepository;
import taxidata.TaxiRepository;
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel;
import tormevan.app.ui.screens.login.LoginViewModel;
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel;
import tormevan.app.ui.screens.profile.ProfileViewModel;
import tormevan.app.ui.screens.rateride.RateRideViewModel;
import tormevan.app.ui.screens.registration.RegistrationViewModel;
import tormevan.app.ui.screens.rentalcalendar.CalendarViewModel;
import tracking.LocationTracker;
import vehicles.VehicleRepository;

/** Builds the screen view models that app.viewmodel.factory.ScreenViewModelProvider makes through a factory, from the DI's objects in the provider's order. */
public final class ViewModelFactories {
    /**
     * Private and the only constructor, so the class serves just its static methods.
     */
    private ViewModelFactories() {
    }

    /**
     * The rental repository arrives under the name bookingRepository, fifth of six, just before
     * the ride-state requests.
     */
    public static CalendarViewModel createCalendarViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            UserSessionStore userSessionStore, LocationRepository locationRepository, RentalRepository bookingRepository,
            RideStateRepository requests) {
        return new CalendarViewModel(savedStateHandle, networkClient, userSessionStore, locationRepository, bookingRepository, requests);
    }

    /**
     * Takes the location manager implementation under the name placeRepository; the widest factory
     * here, with eight arguments ending in the app-state store.
     */
    public static EndRidePhotoViewModel createEndRidePhotoViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            UserSessionStore userSessionStore, LocationManagerImpl placeRepository, RideStateRepository requests,
            VehicleRepository vehicles, LocationTracker locationTracker, AppStateStore appStateStore) {
        return new EndRidePhotoViewModel(savedStateHandle, networkClient, userSessionStore, placeRepository, requests, vehicles,
                locationTracker, appStateStore);
    }

    /**
     * No saved-state handle: login is built only from the network client, ride-state requests and
     * settings.
     */
    public static LoginViewModel createLoginViewModel(NetworkClient networkClient, RideStateRepository requests,
            SettingsRepository settingsRepository) {
        return new LoginViewModel(networkClient, requests, settingsRepository);
    }

    /**
     * The country-code resolver leads and the handle sits third, unlike the other handle-taking
     * factories, where it comes first.
     */
    public static PhoneConfirmationViewModel createPhoneConfirmationViewModel(CountryCodeResolver countryCodeResolver,
            NetworkClient networkClient, SavedStateHandle savedStateHandle, RideStateRepository requests,
            SettingsRepository settingsRepository) {
        return new PhoneConfirmationViewModel(countryCodeResolver, networkClient, savedStateHandle, requests, settingsRepository);
    }

    /**
     * Also without a handle, but ordered unlike login: session store first, network client last.
     */
    public static ProfileViewModel createProfileViewModel(UserSessionStore userSessionStore, RideStateRepository requests,
            SettingsRepository settingsRepository, NetworkClient networkClient) {
        return new ProfileViewModel(userSessionStore, requests, settingsRepository, networkClient);
    }

    /**
     * Its requests argument is ridestate.RideStateRepository, a different type from the
     * state.RideStateRepository every other factory takes, so the two cannot be passed for each
     * other.
     */
    public static RateRideViewModel createRateRideViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            UserSessionStore userSessionStore, VehicleRepository vehicleRepository, TaxiRepository taxiRepository,
            LocationRepository locationRepository, ridestate.RideStateRepository requests, AppStateStore appStateStore) {
        return new RateRideViewModel(savedStateHandle, networkClient, userSessionStore, vehicleRepository, taxiRepository,
                locationRepository, requests, appStateStore);
    }

    /**
     * Takes state.RideStateRepository, written out in full, fifth of seven, between the app-state
     * store and settings.
     */
    public static RegistrationViewModel createRegistrationViewModel(SavedStateHandle savedStateHandle, NetworkClient networkClient,
            LocationRepository locationRepository, AppStateStore appStateStore, state.RideStateRepository requests,
            SettingsRepository settingsRepository, UserSessionStore userSessionStore) {
        return new RegistrationViewModel(savedStateHandle, networkClient, locationRepository, appStateStore, requests,
                settingsRepository, userSessionStore);
    }
}
