package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import java.util.Map;

import javax.inject.Provider;

import state.RideStateRepository;
import state.StateCollector;
import viewmodels.ViewModelMapEntry;

/**
 * The component of one view model, written out by hand as Hilt would generate it: the view model's
 * SavedStateHandle and the helpers made for it alone (a request runner with its error collector),
 * and the providers of the view models by class name.
 */
public final class ViewModelComponentImpl implements ViewModelMapEntry {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final x0_2 savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent, x0_2 savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /** A new error collector: failures end the session on 401 and are reported through the navigator. */
    public StateCollector stateCollector() {
        return new StateCollector(activityRetainedComponent.provideAuthTokenProvider(), activityRetainedComponent.eventLogger.get());
    }

    /** A new request runner for this view model. */
    public RideStateRepository rideStateRepository() {
        return new RideStateRepository(stateCollector());
    }

    /** The rider's profile as the vehicle screens keep it: actions run as they come. */
    public store.ProfileStore profileStore() {
        return new store.ProfileStore() {};
    }

    public domain.FareCalculator fareCalculator() {
        return new domain.FareCalculator(rideStateRepository(), activityRetainedComponent.fleetRepository.get());
    }

    public payments.ReceiptStore primaryReceiptStore() {
        return new payments.ReceiptStore();
    }

    public payments.ReceiptStore receiptStore() {
        return new payments.ReceiptStore();
    }

    /** The view model this component made, once the provider has handed it over. */
    public ViewModel viewModel;

    private void remember(ViewModel model) {
        viewModel = model;
    }

    public void rememberAddPromoCodeViewModel(ViewModel model) { remember(model); }

    public void rememberCalendarViewModel(ViewModel model) { remember(model); }

    public void rememberEndRidePhotoViewModel(ViewModel model) { remember(model); }

    public void rememberLoginViewModel(ViewModel model) { remember(model); }

    public void rememberPhoneConfirmationViewModel(ViewModel model) { remember(model); }

    public void rememberProfileViewModel(ViewModel model) { remember(model); }

    public void rememberRateRideViewModel(ViewModel model) { remember(model); }

    public void rememberRegistrationViewModel(ViewModel model) { remember(model); }

    public void rememberScanCodeViewModel(ViewModel model) { remember(model); }

    public void rememberScanIdViewModel(ViewModel model) { remember(model); }

    public void rememberSubscriptionViewModel(ViewModel model) { remember(model); }

    public void rememberTutorialViewModel(ViewModel model) { remember(model); }

    public void rememberWalletViewModel(ViewModel model) { remember(model); }

    public void rememberWebPaymentViewModel(ViewModel model) { remember(model); }

    /** The root view model (ScreenViewModelProvider's case 62, while that provider is out of the build). */
    tormevan.app.ui.RiderAppViewModel riderAppViewModel() {
        ActivityRetainedComponentImpl ar = activityRetainedComponent;
        return new tormevan.app.ui.RiderAppViewModel(ar.userSessionStore.get(), ar.eventLogger.get(), ar.locationTracker.get(),
                ar.userSessionStore.get(), ar.networkClient.get(), ar.settingsRepository.get(), ar.locationRepository.get(),
                rideStateRepository(), savedStateHandle);
    }

    @Override
    public Map<String, Provider<? extends ViewModel>> viewModelProviders() {
        return Map.of(tormevan.app.ui.RiderAppViewModel.class.getName(), (Provider<ViewModel>) this::riderAppViewModel);
    }
}
