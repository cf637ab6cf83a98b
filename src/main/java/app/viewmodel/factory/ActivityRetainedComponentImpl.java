/*
 * Forms the activity-retained level of the dependency graph by copying provider references out of
 * the singleton component. Each object got here is therefore the scoped instance the singleton
 * component makes, built on the first get from either component. View-model providers read these
 * fields, and activityComponent hands both components to each activity component it builds.
 */
package app.viewmodel.factory;

import android.app.Activity;

import javax.inject.Provider;

import managers.ComponentEntries;
import managers.SavedStateHolder;

/**
 * The component that lives as long as an activity across configuration changes, written out by hand as
 * Hilt would generate it. Its objects are the application's (one navigator and one of each
 * repository for the process), under the names the view-model providers read them by.
 */
public final class ActivityRetainedComponentImpl implements ComponentEntries.ActivityBuilder {
    public final SingletonComponentImpl singletonComponent;

    public final SavedStateHolder savedStateHolder;

    public final Provider<network.NetworkClient> networkClient;

    /**
     * Provides the Navigator: the same provider the singleton component holds as
     * eventLoggerProvider.
     */
    public final Provider<navigation.Navigator> eventLogger;

    public final Provider<location.LocationRepository> locationRepository;

    public final Provider<settings.SettingsRepository> settingsRepository;

    public final Provider<session.UserSessionStore> userSessionStore;

    public final Provider<location.LocationManagerImpl> placeRepository;

    public final Provider<taxidata.TaxiRepository> taxiRepository;

    public final Provider<appstate.AppStateStore> appStateStore;

    public final Provider<corporate.CorporateAccountRepository> corporateAccountRepository;

    public final Provider<tracking.LocationTracker> locationTracker;

    public final Provider<config.RemoteConfig> remoteConfigRepository;

    /**
     * Provides the ZoneDao that the singleton component builds on the rider.db database.
     */
    public final Provider<zone.ZoneDao> promoRepository;

    public final Provider<data.AppConfigStore> appConfigStore;

    public final Provider<wallet.WalletRepository> walletRepository;

    public final Provider<loyalty.LoyaltyRepository> loyaltyRepository;

    public final Provider<sumsub.FleetRepository> fleetRepository;

    /** The rider's cards: the payment methods the payment-methods repository loads from the server. */
    public final Provider<corporate.CorporateAccountRepository> cardRepository;

    /**
     * Only copies references: no provider's get is called here, so building this component creates
     * none of the objects.
     */
    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHolder savedStateHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHolder = savedStateHolder;
        networkClient = singletonComponent.networkClient;
        eventLogger = singletonComponent.eventLoggerProvider;
        locationRepository = singletonComponent.locationRepository;
        settingsRepository = singletonComponent.settingsRepository;
        userSessionStore = singletonComponent.userSessionStore;
        placeRepository = singletonComponent.placeRepository;
        taxiRepository = singletonComponent.taxiRepository;
        appStateStore = singletonComponent.appStateStore;
        corporateAccountRepository = singletonComponent.corporateAccountRepository;
        locationTracker = singletonComponent.locationTracker;
        remoteConfigRepository = singletonComponent.remoteConfigRepository;
        promoRepository = singletonComponent.promoRepository;
        appConfigStore = singletonComponent.appConfigStore;
        walletRepository = singletonComponent.walletRepository;
        loyaltyRepository = singletonComponent.loyaltyRepository;
        fleetRepository = singletonComponent.fleetRepository;
        // The same provider as corporateAccountRepository, so both fields yield one
        // CorporateAccountRepository instance.
        cardRepository = singletonComponent.corporateAccountRepository;
    }

    public auth.AuthTokenProvider provideAuthTokenProvider() {
        // Reads through the singleton's scoped provider on each call, so every caller gets the one
        // AuthTokenProvider that the shared OkHttp client also uses as its interceptor.
        return singletonComponent.authTokenProvider.get();
    }

    @Override
    public Object activityComponent(Activity activity) {
        // Builds a new activity component on each call, passing it this component and the
        // singleton component.
        return new generated.ActivityComponentImpl(singletonComponent, this, activity);
    }
}
