/*
 * Builds every process-wide object lazily. Each field is a DoubleCheck-wrapped provider whose
 * lambda calls get on the providers it depends on, so the first get of an object creates its whole
 * dependency chain and later gets return the cached instances. Field initializers run before the
 * constructor body, so the providers without dependencies exist before the constructor wires the
 * rest, and no lambda runs until something calls get. retainedComponent hands these providers
 * down, and injectRiderApplication forces creation of the objects RiderApplication receives.
 */
package app.viewmodel.factory;

import android.app.Application;

import javax.inject.Provider;

import auth.AuthTokenProvider;
import dagger.internal.DoubleCheck;
import managers.ComponentEntries;
import managers.SavedStateHolder;
import navigation.Navigator;
import network.Api;
import network.RentalApi;
import network.RiderApi;
import network.TaxiApi;
import network.VehicleApi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import tormevan.app.RiderApplication;

/**
 * The application's component, written out by hand as Hilt would generate it: the objects that live as
 * long as the process (the server's API at the configured base URL, the signed-in token, the
 * navigator and the repositories), each made once on first use. It makes the activity-retained
 * component and fills RiderApplication's injected fields.
 */
public final class SingletonComponentImpl implements ComponentEntries.RetainedBuilder {
    public final Application application;

    /**
     * Initialized at declaration, so it exists before the retrofit lambda can read it.
     */
    public final Provider<AuthTokenProvider> authTokenProvider = scoped(AuthTokenProvider::new);

    public final Provider<Retrofit> retrofit;

    public final Provider<RiderApi> riderApi;

    public final Provider<Navigator> eventLoggerProvider = scoped(Navigator::new);

    public final Provider<network.NetworkClient> networkClient;

    public final Provider<settings.SettingsRepository> settingsRepository;

    public final Provider<session.UserSessionStore> userSessionStore;

    public final Provider<location.LocationRepository> locationRepository;

    public final Provider<location.LocationManagerImpl> placeRepository;

    public final Provider<taxidata.TaxiRepository> taxiRepository;

    public final Provider<appstate.AppStateStore> appStateStore;

    public final Provider<corporate.CorporateAccountRepository> corporateAccountRepository;

    public final Provider<tracking.LocationTracker> locationTracker = scoped(tracking.LocationTracker::new);

    public final Provider<config.RemoteConfig> remoteConfigRepository = scoped(config.RemoteConfig::new);

    public final Provider<tormevan.rider.database.RiderDatabase> database;

    public final Provider<zone.ZoneDao> promoRepository;

    public final Provider<data.AppConfigStore> appConfigStore;

    public final Provider<wallet.WalletRepository> walletRepository;

    public final Provider<vehicles.VehicleRepository> authRepository;

    public final Provider<rental.RentalRepository> bookingRepository;

    public final Provider<Sg.SubscriptionRepository> subscriptionRepository;

    public final Provider<rides.RideRepository> rideRepository;

    public final Provider<ridehistory.RideHistoryRepository> rideHistoryRepository;

    public final Provider<catalog.CatalogRepository> vehicleSharingRepository = scoped(catalog.CatalogRepository::new);

    public final Provider<observers.AppLifecycleObserver> appLifecycleObserver = scoped(observers.AppLifecycleObserver::new);

    public final Provider<loyalty.LoyaltyRepository> loyaltyRepository;

    public final Provider<tormevan.rider.feature.support.SupportRepository> supportRepository;

    public final Provider<sumsub.FleetRepository> fleetRepository;

    public SingletonComponentImpl(Application application) {
        this.application = application;
        // The base URL comes from the application, and the one AuthTokenProvider is added as an
        // OkHttp interceptor. Every API created from this Retrofit below therefore sends its
        // requests through that interceptor.
        retrofit = scoped(() -> Api.INSTANCE.retrofit(Api.INSTANCE.baseUrl(application),
                new OkHttpClient.Builder().addInterceptor(authTokenProvider.get()).build()));
        // One RiderApi proxy is shared by most repositories here, and the first get of any of them
        // also builds retrofit and the AuthTokenProvider.
        riderApi = scoped(() -> retrofit.get().create(RiderApi.class));
        networkClient = scoped(() -> new network.NetworkClient(riderApi.get()));
        settingsRepository = scoped(() -> new settings.SettingsRepository(riderApi.get()));
        // An example of the lazy chain: a first get here builds settingsRepository, which builds
        // riderApi, then retrofit, then authTokenProvider. A second get returns the cached store
        // without touching any of them.
        userSessionStore = scoped(() -> new session.UserSessionStore(settingsRepository.get(), authTokenProvider.get()));
        locationRepository = scoped(() -> new location.LocationRepository(riderApi.get()));
        placeRepository = scoped(() -> new location.LocationManagerImpl(application));
        taxiRepository = scoped(() -> new taxidata.TaxiRepository(riderApi.get(), retrofit.get().create(TaxiApi.class)));
        // Gets the same Navigator that eventLoggerProvider and the retained component's
        // eventLogger hand out.
        appStateStore = scoped(() -> new appstate.AppStateStore(eventLoggerProvider.get()));
        corporateAccountRepository = scoped(() -> new corporate.CorporateAccountRepository(riderApi.get()));
        // The database file name rider.db is fixed here, and promoRepository reads this database
        // through database.get().
        database = scoped(() -> new tormevan.rider.database.RiderDatabase(application, "rider.db"));
        promoRepository = scoped(() -> new zone.ZoneDao(database.get()));
        appConfigStore = scoped(() -> new data.AppConfigStore(riderApi.get()));
        walletRepository = scoped(() -> {
            wallet.WalletRepository wallet = new wallet.WalletRepository();
            // The API is set before the lambda returns, so DoubleCheck caches and hands out a
            // repository that already has it.
            wallet.setApi(retrofit.get().create(network.WalletApi.class));
            return wallet;
        });
        authRepository = scoped(() -> new vehicles.VehicleRepository(retrofit.get().create(VehicleApi.class)));
        bookingRepository = scoped(() -> new rental.RentalRepository(retrofit.get().create(RentalApi.class)));
        subscriptionRepository = scoped(() -> new Sg.SubscriptionRepository(riderApi.get()));
        rideRepository = scoped(() -> {
            rides.RideRepository rides = new rides.RideRepository(riderApi.get());
            // Follows the same pattern: the ride API is set after construction but before the
            // instance is cached.
            rides.setRideApi(retrofit.get().create(network.RideApi.class));
            return rides;
        });
        rideHistoryRepository = scoped(() -> new ridehistory.RideHistoryRepository(riderApi.get()));
        loyaltyRepository = scoped(() -> new loyalty.LoyaltyRepository(retrofit.get().create(network.LoyaltyApi.class)));
        supportRepository = scoped(() -> new tormevan.rider.feature.support.SupportRepository(riderApi.get()));
        // After an identity verification the rider's data is reloaded.
        fleetRepository = scoped(() -> new sumsub.FleetRepository(retrofit.get().create(sumsub.SumsubApi.class),
                continuation -> locationRepository.get().refresh(continuation)));
    }

    /** A provider that makes its object once (DoubleCheck). */
    static <T> Provider<T> scoped(Provider<T> provider) {
        // The first get runs the wrapped provider and caches its result, and every later get
        // returns that same instance, including across threads.
        return DoubleCheck.provider(provider);
    }

    @Override
    public Object retainedComponent(SavedStateHolder holder) {
        // Each call makes a new retained component over this component's providers, so all
        // retained components share the same process-wide objects.
        return new ActivityRetainedComponentImpl(this, holder);
    }

    public void injectRiderApplication(RiderApplication instance) {
        // Each get here creates its object on first use. Injecting the application therefore
        // builds the lifecycle observer and the app state store with its Navigator. Through
        // networkClient, locationRepository and settingsRepository, it also builds RiderApi,
        // Retrofit and the AuthTokenProvider.
        instance.setAppStateHolder(appLifecycleObserver.get());
        instance.setStartupTasks(appStateStore.get());
        instance.setSessionManager(networkClient.get());
        instance.setRemoteConfig(locationRepository.get());
        instance.setAppRepository(settingsRepository.get());
    }

    /** The map screen's objects (MapFragment's injected fields). */
    public final Provider<maps.MarkerFactory> markerFactory = scoped(maps.MarkerFactory::new);

    public final Provider<mapconfig.MapConfigurator> mapConfigurator = scoped(mapconfig.MapConfigurator::new);

    public final Provider<mapscreen.RemoteConfigRepository> mapHelper = scoped(mapscreen.RemoteConfigRepository::new);

    /**
     * Like the other map-screen providers, this one is built only on the first get, so its scope
     * argument is read then and not when this component is made.
     */
    public final Provider<concurrency.AppScope> appScope =
            scoped(() -> new concurrency.AppScope(scopes.LifecycleScopes.scopeOf(androidx.lifecycle.m0_2.i)));
}
