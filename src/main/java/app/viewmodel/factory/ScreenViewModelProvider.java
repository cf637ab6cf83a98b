/*
 * Builds one object per get() call, choosing what to build from an index fixed at construction.
 * Indexes 0 to 94 each map to one screen view model, or, at 78 to 80, to a taxi helper. Each
 * branch gathers constructor arguments from three components. Most come from the activity-retained
 * component's providers. Repositories such as booking, auth, ride and subscription come from the
 * singleton component. The saved-state handle, ride-state repository and several stores come from
 * the view-model component. Some branches hand the finished model to a remember method on the
 * view-model component before returning it, so that component holds the same instance the caller
 * receives.
 */
package app.viewmodel.factory;

import country.CountryCodeResolver;

import domain.BookingFormatter;
import domain.CurrencyFormatter;
import domain.DateFormatter;
import domain.FareCalculator;
import domain.PaymentProcessor;
import domain.TripController;

import factories.ViewModelFactories;

import app.helpers.MiscHelpers;

import payment.flow.PaymentGateway;

import promocode.PromoCodeFactory;

import provider.LazyProvider;

import state.RideStateRepository;
import state.StateCollector;

import app.taxi.home.TaxiFlowController;
import app.taxi.home.TaxiNavigationController;
import app.taxi.home.TaxiRideSearchState;

import tormevan.app.ui.screens.addpromocode.AddPromoCodeViewModel;
import tormevan.app.ui.screens.codescan.ScanCodeViewModel;
import tormevan.app.ui.screens.endridephoto.EndRidePhotoViewModel;
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel;
import tormevan.app.ui.screens.home.sharing.VehicleCardViewModel;
import tormevan.app.ui.screens.login.LoginViewModel;
import tormevan.app.ui.screens.phoneconfirmation.PhoneConfirmationViewModel;
import tormevan.app.ui.screens.profile.ProfileViewModel;
import tormevan.app.ui.screens.rateride.RateRideViewModel;
import tormevan.app.ui.screens.registration.RegistrationViewModel;
import tormevan.app.ui.screens.rentalcalendar.CalendarViewModel;
import tormevan.app.ui.screens.scanid.ScanIdViewModel;
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel;
import tormevan.app.ui.screens.tutorial.TutorialViewModel;
import tormevan.app.ui.screens.wallet.WalletViewModel;
import tormevan.app.ui.screens.webpayment.WebPaymentViewModel;
import tormevan.camera.ui.permission.CameraPermissionRationaleViewModel;

/**
 * Builds the screen view models and the taxi helpers they share, chosen by index.
 */
public final class ScreenViewModelProvider<T> implements LazyProvider<T> {
    /**
     * Selects the branch in get(). Because it is final, a given provider always builds the same
     * kind of object. Valid values run from 0 to 94; any other value fails only when get() runs,
     * not at construction.
     */
    public final int index;

    /**
     * Source of most dependencies. Each branch fetches them by calling get() on one of this
     * component's provider fields, or by calling provideAuthTokenProvider(), only when that branch
     * runs.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Supplies the repositories read through singletonComponent, for example bookingRepository in
     * cases 5, 8, 13 and 55, and rideHistoryRepository in cases 60 and 61.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Supplies the saved-state handle, the ride-state repository, the profile and receipt stores,
     * and the taxi helper providers, and receives the remember calls. Through its own
     * activityRetainedComponent reference it also feeds the formatters, payment helpers and state
     * collectors built inline.
     */
    public final ViewModelComponentImpl viewModelComponent;

    /**
     * The index comes last even though it decides everything. Nothing is checked here, so a bad
     * index or a null component only shows up once get() runs and uses it.
     */
    public ScreenViewModelProvider(ActivityRetainedComponentImpl activityRetainedComponent,
                             SingletonComponentImpl singletonComponent,
                             ViewModelComponentImpl viewModelComponent, int index) {
        this.activityRetainedComponent = activityRetainedComponent;
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    /**
     * The cast to T is unchecked and erased, so it cannot fail inside this method. If the caller's
     * T does not match what the index builds, a ClassCastException appears where the caller uses
     * the value. Java evaluates arguments left to right, so the providers in each branch are
     * called in the order written, before the constructor or factory runs. Nothing is cached here,
     * and each call evaluates its branch again.
     */
    @Override
    public final T get() {
        // For example, a provider built with index 36 always runs the login branch, while one
        // built with index 95 always reaches the default branch.
        switch (index) {
            case 0:
                // Case 0 passes the event logger before the network client. Argument order differs
                // from case to case, so each line must follow its own constructor rather than a
                // shared pattern.
                return (T) new tormevan.app.ui.screens.paymentaddcard.AddPaymentCardViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 1: {
                // This model is built through PromoCodeFactory rather than a constructor. The
                // remember call must come after creation so the view-model component holds exactly
                // the instance returned below.
                AddPromoCodeViewModel model = PromoCodeFactory.create(viewModelComponent.savedStateHandle, activityRetainedComponent.appStateStore.get(), activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get());
                viewModelComponent.rememberAddPromoCodeViewModel(model);
                return (T) model;
            }
            case 2:
                return (T) new tormevan.app.ui.screens.addoninfo.AddonInfoViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 3:
                // This class lives under the core screens package rather than the app one, as do
                // those in cases 25, 34, 35, 37, 40 and 43. Fully qualified names keep them apart
                // without imports.
                return (T) new tormevan.core.ui.screens.apierror.ApiErrorViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 4:
                // The network client is requested but not passed on.
                activityRetainedComponent.networkClient.get();
                // Because the provider call above runs first, any side effect or exception it has
                // occurs before this model is built.
                return (T) new tormevan.app.ui.screens.backenddialog.BackendDialogViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get());
            case 5: {
                // Like case 1, this model comes from a factory and mixes activity-retained
                // providers, the singleton booking repository and the view-model component's
                // ride-state repository, then is remembered before return.
                CalendarViewModel model = ViewModelFactories.createCalendarViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.locationRepository.get(), singletonComponent.bookingRepository.get(), viewModelComponent.rideStateRepository());
                viewModelComponent.rememberCalendarViewModel(model);
                return (T) model;
            }
            case 6:
                // Cases 6 and 7 take no saved-state handle, so all their arguments come from
                // activity-retained providers.
                return (T) new CameraPermissionRationaleViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationRepository.get());
            case 7:
                return (T) new tormevan.camera.ui.CameraViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.eventLogger.get());
            case 8:
                // Case 8 reads the booking repository from the singleton component, while the taxi
                // cases 11 and 12 read taxiRepository from the activity-retained component.
                return (T) new tormevan.app.ui.screens.rentalcancelbooking.CancelBookingViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), singletonComponent.bookingRepository.get(), viewModelComponent.rideStateRepository());
            case 9:
                return (T) new tormevan.app.ui.screens.reservationcancel.CancelReservationViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), singletonComponent.authRepository.get());
            case 10:
                return (T) new tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), singletonComponent.subscriptionRepository.get());
            case 11:
                return (T) new tormevan.app.ui.screens.taxicancelbooking.CancelTaxiBookingViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.taxiRepository.get());
            case 12:
                // Takes the same five arguments in the same order as case 11; only the class built
                // differs.
                return (T) new tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.taxiRepository.get());
            case 13:
                // A CurrencyFormatter is created with new on each call, so every car list model
                // gets its own. Its event logger comes through
                // viewModelComponent.activityRetainedComponent, not this provider's field; the two
                // are one object only if they were wired to the same component.
                return (T) new tormevan.app.ui.screens.rentalcarlist.CarListViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), singletonComponent.bookingRepository.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.settingsRepository.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()));
            case 14:
                return (T) new tormevan.app.ui.screens.changelanguage.ChangeLanguageViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.appConfigStore.get(), activityRetainedComponent.settingsRepository.get(), viewModelComponent.rideStateRepository());
            case 15:
                return (T) new tormevan.app.ui.screens.choosecountry.ChooseCountryViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.locationRepository.get());
            case 16:
                return (T) new tormevan.app.ui.screens.codeinput.CodeInputViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 17:
                // Cases 17, 18 and 21 share corporateAccountRepository from the activity-retained
                // component, and cases 17 and 21 take identical arguments in identical order.
                return (T) new tormevan.app.ui.screens.corporateaccount.CorporateAccountViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.corporateAccountRepository.get());
            case 18:
                return (T) new tormevan.app.ui.screens.corporateaccounts.CorporateAccountsViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.corporateAccountRepository.get());
            case 19:
                // provideAuthTokenProvider() is a method call, not a provider field, and is
                // evaluated last, after the ride-state repository; case 37 passes it last as well.
                return (T) new tormevan.app.ui.screens.deleteacc.DeleteAccountViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.settingsRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.provideAuthTokenProvider());
            case 20:
                return (T) new tormevan.app.ui.screens.deletecard.DeleteCardViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.settingsRepository.get(), viewModelComponent.rideStateRepository());
            case 21:
                return (T) new tormevan.app.ui.screens.corporateaccountdelete.DeleteCorporateAccountViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.corporateAccountRepository.get());
            case 22: {
                // The end-ride photo factory takes eight arguments, including the location tracker
                // and the app state store. The model is then remembered like the other
                // factory-built screens.
                EndRidePhotoViewModel model = ViewModelFactories.createEndRidePhotoViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.placeRepository.get(), viewModelComponent.rideStateRepository(), singletonComponent.authRepository.get(), activityRetainedComponent.locationTracker.get(), activityRetainedComponent.appStateStore.get());
                viewModelComponent.rememberEndRidePhotoViewModel(model);
                return (T) model;
            }
            case 23:
                // The ride and auth repositories come from the singleton component, while place
                // repository, user session and app state come from the activity-retained one. Case
                // 71 draws ride, place and auth from the same sources.
                return (T) new tormevan.app.ui.screens.endride.EndRideViewModel(viewModelComponent.savedStateHandle, singletonComponent.rideRepository.get(), activityRetainedComponent.placeRepository.get(), singletonComponent.authRepository.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.appStateStore.get());
            case 24:
                return (T) new tormevan.app.ui.screens.subscriptions.faq.FaqViewModel(singletonComponent.subscriptionRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 25:
                return (T) new tormevan.core.ui.screens.generalerror.GeneralErrorViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 26:
                // Takes ten dependencies, all from the activity-retained component except the
                // view-model component's ride-state repository in seventh place.
                return (T) new tormevan.app.ui.screens.home.HomeViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.remoteConfigRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.appConfigStore.get(), activityRetainedComponent.appStateStore.get(), activityRetainedComponent.placeRepository.get());
            case 27:
                // A new MiscHelpers is made on each call here and in cases 28 and 85, so no helper
                // object is shared between these models.
                return (T) new tormevan.app.ui.screens.idverificationinprogress.IdVerificationInProgressViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), new MiscHelpers());
            case 28:
                // Uses the view-model component's fareCalculator(), whereas cases 55 and 69 each
                // build their own FareCalculator inside a new TripController.
                return (T) new tormevan.app.ui.screens.idverificationrequired.IdVerificationRequiredViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.fareCalculator(), new MiscHelpers());
            case 29:
                return (T) new tormevan.app.ui.screens.insufficientfunds.InsufficientFundsViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 30:
                // The network client is requested but not passed on.
                activityRetainedComponent.networkClient.get();
                // This is the subscriptions InsufficientFundsViewModel, built with no arguments,
                // and a different class from the one of the same simple name in case 29.
                return (T) new tormevan.app.ui.screens.subscriptions.insufficientfunds.InsufficientFundsViewModel();
            case 31:
                return (T) new tormevan.app.ui.screens.fleetjoin.JoinFleetViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get());
            case 32:
                return (T) new tormevan.app.ui.screens.legaldocs.LegalDocsViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.userSessionStore.get());
            case 33:
                return (T) new tormevan.app.ui.screens.locationmandatory.LocationMandatoryViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.placeRepository.get());
            case 34:
                // Case 34 builds the core LocationMandatoryViewModel from three providers. Case 33
                // builds the app one, which also takes the saved-state handle and event logger.
                return (T) new tormevan.core.ui.screens.locationmandatory.LocationMandatoryViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.placeRepository.get(), activityRetainedComponent.locationRepository.get());
            case 35:
                return (T) new tormevan.core.ui.screens.locationrationale.LocationRationaleViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.eventLogger.get());
            case 36: {
                // The login factory here and the profile factory in case 49 are the only
                // ViewModelFactories calls in this switch that get no saved-state handle.
                LoginViewModel model = ViewModelFactories.createLoginViewModel(activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get());
                viewModelComponent.rememberLoginViewModel(model);
                return (T) model;
            }
            case 37:
                return (T) new tormevan.core.ui.screens.logout.LogoutViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.provideAuthTokenProvider());
            case 38:
                // Cases 38 and 81 need only the event logger.
                return (T) new tormevan.app.ui.screens.home.taxi.LookingForTaxiViewModel(activityRetainedComponent.eventLogger.get());
            case 39:
                return (T) new tormevan.app.ui.screens.loyalty.LoyaltyViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.loyaltyRepository.get(), activityRetainedComponent.locationRepository.get(), viewModelComponent.rideStateRepository());
            case 40:
                return (T) new tormevan.core.ui.screens.mandatoryupdate.MandatoryUpdateViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get());
            case 41:
                // Pulls profileStore() from the view-model component, as cases 70 and 88 do, and
                // builds its own CurrencyFormatter as the last argument.
                return (T) new tormevan.app.ui.screens.morevehicleactions.MoreVehicleActionsViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), singletonComponent.authRepository.get(), viewModelComponent.profileStore(), viewModelComponent.rideStateRepository(), activityRetainedComponent.placeRepository.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()));
            case 42:
                return (T) new tormevan.camera.ui.nocamera.NoCameraFoundViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 43:
                return (T) new tormevan.core.ui.screens.nointernet.NoInternetViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 44:
                return (T) new tormevan.app.ui.screens.paymentcardadded.PaymentCardAddedViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 45:
                return (T) new tormevan.app.ui.screens.paymenterror.PaymentErrorViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 46:
                // The PaymentGateway gets a RideStateRepository constructed right here around a
                // new StateCollector, so it is a separate object from the rideStateRepository()
                // passed as the fourth argument. The card and corporate account repositories for
                // it are read through viewModelComponent.activityRetainedComponent. The
                // PaymentProcessor is also new on each call. The two receipt stores come from the
                // view-model component.
                return (T) new tormevan.app.ui.screens.paymentmethod.PaymentMethodViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.corporateAccountRepository.get(), activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.eventLogger.get(), new PaymentGateway(viewModelComponent.activityRetainedComponent.cardRepository.get(), new RideStateRepository(new StateCollector(viewModelComponent.activityRetainedComponent.provideAuthTokenProvider(), viewModelComponent.activityRetainedComponent.eventLogger.get())), viewModelComponent.activityRetainedComponent.corporateAccountRepository.get()), viewModelComponent.primaryReceiptStore(), viewModelComponent.receiptStore(), new PaymentProcessor(viewModelComponent.activityRetainedComponent.eventLogger.get(), viewModelComponent.activityRetainedComponent.locationTracker.get()), activityRetainedComponent.walletRepository.get());
            case 47:
                return (T) new tormevan.app.ui.screens.paymentsuccess.PaymentSuccessViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 48: {
                // A new CountryCodeResolver is created on each call and passed first, ahead of the
                // providers, following that factory's parameter order.
                PhoneConfirmationViewModel model = ViewModelFactories.createPhoneConfirmationViewModel(new CountryCodeResolver(), activityRetainedComponent.networkClient.get(), viewModelComponent.savedStateHandle, viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get());
                viewModelComponent.rememberPhoneConfirmationViewModel(model);
                return (T) model;
            }
            case 49: {
                // The profile model is built from four dependencies and remembered before return,
                // like the other factory-built screens.
                ProfileViewModel model = ViewModelFactories.createProfileViewModel(activityRetainedComponent.userSessionStore.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.networkClient.get());
                viewModelComponent.rememberProfileViewModel(model);
                return (T) model;
            }
            case 50:
                return (T) new tormevan.app.ui.screens.rateridegoogleplay.RateRideGooglePlayViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.locationRepository.get());
            case 51: {
                // Takes auth from the singleton component, and taxi, location, user session and
                // app state from the activity-retained one, then is remembered before return.
                RateRideViewModel model = ViewModelFactories.createRateRideViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.userSessionStore.get(), singletonComponent.authRepository.get(), activityRetainedComponent.taxiRepository.get(), activityRetainedComponent.locationRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.appStateStore.get());
                viewModelComponent.rememberRateRideViewModel(model);
                return (T) model;
            }
            case 52:
                // Needs only the network client; cases 72, 86 and 87 also take just that one
                // dependency.
                return (T) new tormevan.app.ui.screens.login.error.RegisterViewModel(activityRetainedComponent.networkClient.get());
            case 53: {
                // The registration factory takes seven arguments, starting with the saved-state
                // handle, and its model is remembered before return.
                RegistrationViewModel model = ViewModelFactories.createRegistrationViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.appStateStore.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.userSessionStore.get());
                viewModelComponent.rememberRegistrationViewModel(model);
                return (T) model;
            }
            case 54:
                return (T) new tormevan.app.ui.screens.rentalselectlocation.RentSelectLocationViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 55:
                // Builds two distinct CurrencyFormatter objects, one inside the DateFormatter and
                // one as the last argument. The TripController wraps a FareCalculator that owns a
                // RideStateRepository created here around a new StateCollector. That repository is
                // separate from the rideStateRepository() given as the eighth argument. The
                // saved-state handle is the fourteenth of fifteen arguments.
                return (T) new RentalHomeViewModel(singletonComponent.bookingRepository.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.placeRepository.get(), singletonComponent.authRepository.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.eventLogger.get(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get())), viewModelComponent.rideStateRepository(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.settingsRepository.get(), new TripController(viewModelComponent.activityRetainedComponent.eventLogger.get(), new FareCalculator(new RideStateRepository(new StateCollector(viewModelComponent.activityRetainedComponent.provideAuthTokenProvider(), viewModelComponent.activityRetainedComponent.eventLogger.get())), viewModelComponent.activityRetainedComponent.fleetRepository.get())), activityRetainedComponent.remoteConfigRepository.get(), activityRetainedComponent.promoRepository.get(), viewModelComponent.savedStateHandle, new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()));
            case 56:
                // The saved-state handle is passed last, after the network client, location
                // tracker and event logger.
                return (T) new tormevan.app.ui.screens.reportdamagephoto.ReportDamagePhotoViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationTracker.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.savedStateHandle);
            case 57:
                return (T) new tormevan.app.ui.screens.reportdamage.ReportDamageViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), singletonComponent.authRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.placeRepository.get());
            case 58:
                // The network client is requested but not passed on.
                activityRetainedComponent.networkClient.get();
                // As in cases 38 and 81, the model itself receives only the event logger.
                return (T) new tormevan.app.ui.screens.home.taxi.RequestTaxiRideViewModel(activityRetainedComponent.eventLogger.get());
            case 59:
                // The DateFormatter made here wraps its own new CurrencyFormatter; cases 71 and 79
                // build the same pair.
                return (T) new tormevan.app.ui.screens.reservation.ReservationViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.placeRepository.get(), viewModelComponent.rideStateRepository(), singletonComponent.authRepository.get(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get())));
            case 60:
                // Cases 60 and 61 both read rideHistoryRepository from the singleton component,
                // but only case 60 also takes the ride-state repository and the location tracker.
                return (T) new tormevan.app.ui.screens.ridehistorydetails.RideHistoryDetailsViewModel(viewModelComponent.savedStateHandle, singletonComponent.rideHistoryRepository.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.locationTracker.get());
            case 61:
                return (T) new tormevan.app.ui.screens.ridehistorylist.RideHistoryListViewModel(viewModelComponent.savedStateHandle, singletonComponent.rideHistoryRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.userSessionStore.get());
            case 62:
                // userSessionStore.get() is called twice, for the first and fourth arguments.
                // Whether both receive one object depends on what that provider returns on each
                // call.
                return (T) new tormevan.app.ui.RiderAppViewModel(activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.locationTracker.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.locationRepository.get(), viewModelComponent.rideStateRepository(), viewModelComponent.savedStateHandle);
            case 63:
                return (T) new tormevan.app.ui.screens.savecardcost.SaveCardCostViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 64: {
                // Built by direct construction rather than through a factory, then remembered.
                // Cases 65, 73, 84, 90 and 91 follow the same construct-then-remember order.
                ScanCodeViewModel model = new ScanCodeViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get());
                viewModelComponent.rememberScanCodeViewModel(model);
                return (T) model;
            }
            case 65: {
                // Unlike case 64, this takes no saved-state handle, only the network client, user
                // session store and location tracker.
                ScanIdViewModel model = new ScanIdViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.locationTracker.get());
                viewModelComponent.rememberScanIdViewModel(model);
                return (T) model;
            }
            case 66:
                // The saved-state handle comes last here, so the argument order cannot be copied
                // from neighbouring cases.
                return (T) new tormevan.app.ui.screens.fleetselect.SelectFleetViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.savedStateHandle);
            case 67:
                return (T) new tormevan.app.ui.screens.selection.SelectionViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 68:
                return (T) new tormevan.app.ui.screens.sahrepromocode.SharePromoCodeViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.appStateStore.get(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.eventLogger.get());
            case 69:
                // The StateCollector created inside the FareCalculator's RideStateRepository is
                // new, so it is distinct from viewModelComponent.stateCollector(), which is also
                // passed separately. The BookingFormatter wraps a DateFormatter that wraps a
                // CurrencyFormatter, all new on each call; case 88 builds the same chain.
                return (T) new tormevan.app.ui.screens.home.sharing.SharingHomeViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.placeRepository.get(), singletonComponent.authRepository.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.settingsRepository.get(), new TripController(viewModelComponent.activityRetainedComponent.eventLogger.get(), new FareCalculator(new RideStateRepository(new StateCollector(viewModelComponent.activityRetainedComponent.provideAuthTokenProvider(), viewModelComponent.activityRetainedComponent.eventLogger.get())), viewModelComponent.activityRetainedComponent.fleetRepository.get())), activityRetainedComponent.promoRepository.get(), viewModelComponent.stateCollector(), activityRetainedComponent.remoteConfigRepository.get(), singletonComponent.vehicleSharingRepository.get(), new BookingFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()))));
            case 70:
                return (T) new tormevan.app.ui.screens.sidebar.SidebarViewModel(activityRetainedComponent.locationRepository.get(), activityRetainedComponent.networkClient.get(), activityRetainedComponent.userSessionStore.get(), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.eventLogger.get(), viewModelComponent.profileStore());
            case 71:
                // Draws ride, place and auth from the same sources as case 23, and adds a
                // DateFormatter over a new CurrencyFormatter as the last argument.
                return (T) new tormevan.app.ui.screens.startride.StartRideViewModel(viewModelComponent.savedStateHandle, singletonComponent.rideRepository.get(), activityRetainedComponent.placeRepository.get(), singletonComponent.authRepository.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get(), viewModelComponent.rideStateRepository(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get())));
            case 72:
                return (T) new tormevan.app.ui.screens.subscriptions.purchasesuccess.SubscriptionPurchaseSuccessViewModel(activityRetainedComponent.networkClient.get());
            case 73: {
                // Constructed directly with its own CurrencyFormatter in sixth place, then
                // remembered.
                SubscriptionViewModel model = new SubscriptionViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), singletonComponent.subscriptionRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.locationRepository.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()), activityRetainedComponent.settingsRepository.get(), activityRetainedComponent.placeRepository.get());
                viewModelComponent.rememberSubscriptionViewModel(model);
                return (T) model;
            }
            case 74:
                // Reads supportRepository from the singleton component and takes neither the event
                // logger nor the network client.
                return (T) new tormevan.rider.feature.support.SupportViewModel(viewModelComponent.savedStateHandle, singletonComponent.supportRepository.get(), activityRetainedComponent.settingsRepository.get());
            case 75:
                return (T) new tormevan.app.ui.screens.taxicalendar.TaxiCalendarViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get(), activityRetainedComponent.networkClient.get());
            case 76:
                // The network client is requested but not passed on.
                activityRetainedComponent.networkClient.get();
                // The taxi repository comes first and the saved-state handle second here, unlike
                // most screens.
                return (T) new tormevan.app.ui.screens.taxidriverinfo.TaxiDriverInfoViewModel(activityRetainedComponent.taxiRepository.get(), viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get());
            case 77:
                // Reads the taxiNavigationController, taxiFlowController and taxiRideSearchState
                // providers from the view-model component. These are the types cases 78, 79 and 80
                // build, and this model shares whatever instances those providers return.
                return (T) new tormevan.app.ui.screens.home.taxi.TaxiHomeViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.placeRepository.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.taxiRepository.get(), viewModelComponent.rideStateRepository(), viewModelComponent.taxiNavigationController.get(), viewModelComponent.taxiFlowController.get(), viewModelComponent.taxiRideSearchState.get(), activityRetainedComponent.userSessionStore.get());
            case 78:
                // Needs a flow controller taken from the view-model component's provider, so the
                // navigation controller can only be built once a flow controller can be obtained.
                return (T) new TaxiNavigationController(activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.taxiRepository.get(), activityRetainedComponent.placeRepository.get(), viewModelComponent.taxiFlowController.get());
            case 79:
                // Takes the ride search state from the view-model component's provider, plus two
                // separate CurrencyFormatter objects: one inside the DateFormatter and one as the
                // final argument.
                return (T) new TaxiFlowController(activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.taxiRepository.get(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get())), activityRetainedComponent.placeRepository.get(), viewModelComponent.taxiRideSearchState.get(), activityRetainedComponent.networkClient.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()));
            case 80:
                // Has no dependencies, so it sits at the base of the taxi chain: search state,
                // then flow controller, then navigation controller, then the taxi home model.
                return (T) new TaxiRideSearchState();
            case 81:
                return (T) new tormevan.app.ui.screens.home.taxi.TaxiRideViewModel(activityRetainedComponent.eventLogger.get());
            case 82:
                return (T) new tormevan.app.ui.screens.taxibookings.TaxiScheduledRidesViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.taxiRepository.get());
            case 83:
                // Uses the same taxi and place repositories as case 77, plus the saved-state
                // handle and the ride-state repository.
                return (T) new tormevan.app.ui.screens.taxiwheretogo.TaxiWhereToGoViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), activityRetainedComponent.taxiRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.placeRepository.get());
            case 84: {
                // Takes the ride repository from the singleton component, with the saved-state
                // handle last, and is remembered before return.
                TutorialViewModel model = new TutorialViewModel(activityRetainedComponent.networkClient.get(), singletonComponent.rideRepository.get(), viewModelComponent.rideStateRepository(), viewModelComponent.savedStateHandle);
                viewModelComponent.rememberTutorialViewModel(model);
                return (T) model;
            }
            case 85:
                return (T) new tormevan.app.ui.screens.registration.uploadid.UploadIdViewModel(activityRetainedComponent.networkClient.get(), new MiscHelpers());
            case 86:
                return (T) new tormevan.app.ui.screens.subscriptions.validfor.ValidForViewModel(activityRetainedComponent.networkClient.get());
            case 87:
                return (T) new tormevan.app.ui.screens.subscriptions.validin.ValidInViewModel(activityRetainedComponent.networkClient.get());
            case 88:
                // Builds the same BookingFormatter, DateFormatter and CurrencyFormatter chain as
                // case 69, with every level new on each call.
                return (T) new VehicleCardViewModel(activityRetainedComponent.eventLogger.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.placeRepository.get(), singletonComponent.authRepository.get(), viewModelComponent.profileStore(), new BookingFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new DateFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get(), new CurrencyFormatter(viewModelComponent.activityRetainedComponent.eventLogger.get()))), activityRetainedComponent.userSessionStore.get());
            case 89:
                return (T) new tormevan.app.ui.screens.vehiclepricing.VehiclePricingViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get(), singletonComponent.authRepository.get());
            case 90: {
                // Builds its own PaymentGateway and PaymentProcessor the same way as case 46,
                // including a RideStateRepository separate from the rideStateRepository()
                // argument. The wallet model is then remembered.
                WalletViewModel model = new WalletViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.corporateAccountRepository.get(), activityRetainedComponent.walletRepository.get(), viewModelComponent.rideStateRepository(), activityRetainedComponent.settingsRepository.get(), new PaymentGateway(viewModelComponent.activityRetainedComponent.cardRepository.get(), new RideStateRepository(new StateCollector(viewModelComponent.activityRetainedComponent.provideAuthTokenProvider(), viewModelComponent.activityRetainedComponent.eventLogger.get())), viewModelComponent.activityRetainedComponent.corporateAccountRepository.get()), new PaymentProcessor(viewModelComponent.activityRetainedComponent.eventLogger.get(), viewModelComponent.activityRetainedComponent.locationTracker.get()));
                viewModelComponent.rememberWalletViewModel(model);
                return (T) model;
            }
            case 91: {
                WebPaymentViewModel model = new WebPaymentViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
                viewModelComponent.rememberWebPaymentViewModel(model);
                return (T) model;
            }
            case 92:
                // Needs only the saved-state handle and the event logger.
                return (T) new tormevan.app.ui.screens.webview.WebViewViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.eventLogger.get());
            case 93:
                return (T) new tormevan.app.ui.screens.wrongemail.WrongEmailViewModel(activityRetainedComponent.networkClient.get(), activityRetainedComponent.eventLogger.get());
            case 94:
                return (T) new tormevan.app.ui.screens.zoneinfo.ZoneInfoViewModel(viewModelComponent.savedStateHandle, activityRetainedComponent.networkClient.get(), activityRetainedComponent.locationRepository.get(), activityRetainedComponent.eventLogger.get());
            default:
                // Reached for any index outside 0 to 94, including negative ones. AssertionError's
                // Object constructor turns the index into the message, so index 95 gives the
                // message 95.
                throw new AssertionError(index);
        }
    }
}
