/*
 * Serves one view model's dependencies at three lifetimes. The taxi helpers are
 * DoubleCheck-wrapped, so each is made once per component. The factory methods build a new object
 * on every call. Everything they draw from the retained and singleton components is the
 * process-wide instance. viewModelProviders maps each non-null class name in VIEW_MODELS to a
 * provider for its index, while indices 78 to 80 are served by the taxi fields. Both kinds of
 * provider receive this component, and the remember methods record the view model in the single
 * viewModel field.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x0_2;

import java.util.HashMap;
import java.util.Map;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import state.RideStateRepository;
import state.StateCollector;
import viewmodels.ViewModelMapEntry;

/**
 * The component of one view model, written out by hand as Hilt would generate it: the view model's
 * SavedStateHandle and the helpers made for it alone (a request runner with its error collector),
 * and the providers of the view models by class name, each a ScreenViewModelProvider at its index.
 */
public final class ViewModelComponentImpl implements ViewModelMapEntry {
    public final SingletonComponentImpl singletonComponent;

    /**
     * Every object drawn through this retained parent is the singleton component's instance, so it
     * is shared with every other view model.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final x0_2 savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
                                  ActivityRetainedComponentImpl activityRetainedComponent, x0_2 savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        // The providers get this before the constructor returns, but DoubleCheck runs nothing
        // until the first get, by which time all fields are set. Indices 78, 79 and 80 are exactly
        // the null slots of VIEW_MODELS, so no class name in the map reaches these three indices.
        taxiNavigationController = DoubleCheck.provider(new ScreenViewModelProvider<>(activityRetainedComponent, singletonComponent, this, 78));
        taxiFlowController = DoubleCheck.provider(new ScreenViewModelProvider<>(activityRetainedComponent, singletonComponent, this, 79));
        taxiRideSearchState = DoubleCheck.provider(new ScreenViewModelProvider<>(activityRetainedComponent, singletonComponent, this, 80));
    }

    /** A new error collector: failures end the session on 401 and are reported through the navigator. */
    public StateCollector stateCollector() {
        // Each call builds a new collector, but its AuthTokenProvider and Navigator come from
        // scoped providers, so every collector holds the same token provider and navigator.
        return new StateCollector(activityRetainedComponent.provideAuthTokenProvider(), activityRetainedComponent.eventLogger.get());
    }

    /** A new request runner for this view model. */
    public RideStateRepository rideStateRepository() {
        // Each call makes a fresh collector as well, so two runners never share one.
        return new RideStateRepository(stateCollector());
    }

    /** The rider's profile as the vehicle screens keep it: actions run as they come. */
    public store.ProfileStore profileStore() {
        // Each call makes a new, empty anonymous subclass, so callers never share a store.
        return new store.ProfileStore() {};
    }

    public domain.FareCalculator fareCalculator() {
        // One call builds a new runner, which builds a new collector from the singleton token
        // provider and navigator, and adds the shared FleetRepository. Each calculator therefore
        // has its own runner, but every one uses the same fleet repository.
        return new domain.FareCalculator(rideStateRepository(), activityRetainedComponent.fleetRepository.get());
    }

    public payments.ReceiptStore primaryReceiptStore() {
        // Each call returns a new store, never the same instance that receiptStore returns.
        return new payments.ReceiptStore();
    }

    public payments.ReceiptStore receiptStore() {
        // As with primaryReceiptStore, each call returns a new, separate ReceiptStore.
        return new payments.ReceiptStore();
    }

    /** The view model this component made, once the provider has handed it over. */
    public ViewModel viewModel;

    private void remember(ViewModel model) {
        // Overwrites any earlier value: the field holds the last model remembered, and it stays
        // null until a remember method is called.
        viewModel = model;
    }

    /**
     * None of the fourteen remember methods checks the model's class; each one stores whatever it
     * is given into the same field through remember.
     */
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

    /** The taxi helpers of this view model (ScreenViewModelProvider's cases 78 to 80), each made once and shared by its users. */
    public final Provider<app.taxi.home.TaxiNavigationController> taxiNavigationController;

    public final Provider<app.taxi.home.TaxiFlowController> taxiFlowController;

    public final Provider<app.taxi.home.TaxiRideSearchState> taxiRideSearchState;

    /** The view models' class names at ScreenViewModelProvider's indices (null where it builds a taxi helper). */
    public static final String[] VIEW_MODELS = {
            "tormevan.app.ui.screens.paymentaddcard.AddPaymentCardViewModel",
            "tormevan.app.ui.screens.addpromocode.AddPromoCodeViewModel",
            "tormevan.app.ui.screens.addoninfo.AddonInfoViewModel",
            "tormevan.core.ui.screens.apierror.ApiErrorViewModel",
            "tormevan.app.ui.screens.backenddialog.BackendDialogViewModel",
            "tormevan.app.ui.screens.rentalcalendar.CalendarViewModel",
            "tormevan.camera.ui.permission.CameraPermissionRationaleViewModel",
            "tormevan.camera.ui.CameraViewModel",
            "tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel",
            "tormevan.app.ui.screens.reservationcancel.CancelReservationViewModel",
            "tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionViewModel",
            "tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingViewModel",
            "tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel",
            "tormevan.app.ui.screens.rentalcarlist.CarListViewModel",
            "tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel",
            "tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel",
            "tormevan.app.ui.screens.codeinput.CodeInputViewModel",
            "tormevan.app.ui.screens.corporateaccount.CorporateAccountViewModel",
            "tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel",
            "tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel",
            "tormevan.app.ui.screens.deletecard.DeleteCardViewModel",
            "tormevan.app.ui.screens.corporateaccountdelete.DeleteCorporateAccountViewModel",
            "tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel",
            "tormevan.app.ui.screens.endride.EndRideViewModel",
            "tormevan.app.ui.screens.subscriptions.faq.FaqViewModel",
            "tormevan.core.ui.screens.generalerror.GeneralErrorViewModel",
            "tormevan.app.ui.screens.home.HomeViewModel",
            "tormevan.app.ui.screens.idverificationinprogress.IdVerificationInProgressViewModel",
            "tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel",
            "tormevan.app.ui.screens.insufficientfunds.InsufficientFundsViewModel",
            "tormevan.app.ui.screens.subscriptions.insufficientfunds.InsufficientFundsViewModel",
            "tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel",
            "tormevan.app.ui.screens.legaldocs.LegalDocsViewModel",
            "tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel",
            "tormevan.core.ui.screens.locationmandatory.LocationMandatoryViewModel",
            "tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel",
            "tormevan.app.ui.screens.login.LoginViewModel",
            "tormevan.core.ui.screens.logout.LogoutViewModel",
            "tormevan.app.ui.screens.home.taxi.LookingForTaxiViewModel",
            "tormevan.app.ui.screens.loyalty.LoyaltyViewModel",
            "tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel",
            "tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsViewModel",
            "tormevan.camera.ui.nocamera.NoCameraFoundViewModel",
            "tormevan.core.ui.screens.nointernet.NoInternetViewModel",
            "tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedViewModel",
            "tormevan.app.ui.screens.paymenterror.PaymentErrorViewModel",
            "tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel",
            "tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel",
            "tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel",
            "tormevan.app.ui.screens.profile.ProfileViewModel",
            "tormevan.app.ui.screens.rateridegoogleplay.RateRideGooglePlayViewModel",
            "tormevan.app.ui.screens.rateride.RateRideViewModel",
            "tormevan.app.ui.screens.login.error.RegisterViewModel",
            "tormevan.app.ui.screens.registration.RegistrationViewModel",
            "tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationViewModel",
            "tormevan.app.ui.screens.home.rental.RentalHomeViewModel",
            "tormevan.app.ui.screens.reportdamagephoto.ReportDamagePhotoViewModel",
            "tormevan.app.ui.screens.reportdamage.ReportDamageViewModel",
            "tormevan.app.ui.screens.home.taxi.RequestTaxiRideViewModel",
            "tormevan.app.ui.screens.reservation.ReservationViewModel",
            "tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsViewModel",
            "tormevan.app.ui.screens.ridehistorylist.RideHistoryListViewModel",
            "tormevan.app.ui.RiderAppViewModel",
            "tormevan.app.ui.screens.savecardcost.SaveCardCostViewModel",
            "tormevan.app.ui.screens.codescan.ScanCodeViewModel",
            "tormevan.app.ui.screens.scanid.ScanIdViewModel",
            "tormevan.app.ui.screens.fleetselect.SelectFleetViewModel",
            "tormevan.app.ui.screens.selection.SelectionViewModel",
            "tormevan.app.ui.screens.sahrepromocode.SharePromoCodeViewModel",
            "tormevan.app.ui.screens.home.sharing.SharingHomeViewModel",
            "tormevan.app.ui.screens.sidebar.SidebarViewModel",
            "tormevan.app.ui.screens.startride.StartRideViewModel",
            "tormevan.app.ui.screens.subscriptions.purchasesuccess.SubscriptionPurchaseSuccessViewModel",
            "tormevan.app.ui.screens.subscriptions.SubscriptionViewModel",
            "tormevan.rider.feature.support.SupportViewModel",
            "tormevan.app.ui.screens.taxicalendar.TaxiCalendarViewModel",
            "tormevan.app.ui.screens.taxidriverinfo.TaxiDriverInfoViewModel",
            "tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel",
            null,
            null,
            null,
            "tormevan.app.ui.screens.home.taxi.TaxiRideViewModel",
            "tormevan.app.ui.screens.taxibookings.TaxiScheduledRidesViewModel",
            "tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel",
            "tormevan.app.ui.screens.tutorial.TutorialViewModel",
            "tormevan.app.ui.screens.registration.uploadid.UploadIdViewModel",
            "tormevan.app.ui.screens.subscriptions.validfor.ValidForViewModel",
            "tormevan.app.ui.screens.subscriptions.validin.ValidInViewModel",
            "tormevan.app.ui.screens.home.sharing.VehicleCardViewModel",
            "tormevan.app.ui.screens.vehiclepricing.VehiclePricingViewModel",
            "tormevan.app.ui.screens.wallet.WalletViewModel",
            "tormevan.app.ui.screens.webpayment.WebPaymentViewModel",
            "tormevan.app.ui.screens.webview.WebViewViewModel",
            "tormevan.app.ui.screens.wrongemail.WrongEmailViewModel",
            "tormevan.app.ui.screens.zoneinfo.ZoneInfoViewModel"
    };

    @Override
    public Map<String, Provider<? extends ViewModel>> viewModelProviders() {
        // Builds a new map on each call, holding 92 entries: the 95 slots minus the three null
        // ones.
        Map<String, Provider<? extends ViewModel>> providers = new HashMap<>();
        // The array index becomes the provider's index. For example, slot 90 pairs the key
        // tormevan.app.ui.screens.wallet.WalletViewModel with a ScreenViewModelProvider built with
        // 90. Moving an entry therefore changes which index its class name is paired with.
        for (int index = 0; index < VIEW_MODELS.length; index++) {
            // Skipping null keeps slots 78 to 80 out of the map. The two
            // InsufficientFundsViewModel entries and the two LocationMandatoryViewModel entries
            // differ by package, so every key is distinct and no put overwrites another.
            if (VIEW_MODELS[index] != null) {
                // Unlike the taxi fields, these providers are not wrapped in DoubleCheck, and this
                // method makes a new one for each entry on every call.
                providers.put(VIEW_MODELS[index], new ScreenViewModelProvider<ViewModel>(activityRetainedComponent, singletonComponent, this, index));
            }
        }
        return providers;
    }
}
