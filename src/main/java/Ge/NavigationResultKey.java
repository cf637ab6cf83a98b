package Ge;

/**
 * The results other screens leave on the home route's entry, each under its key (the string the
 * posting screen uses; Ge.f_2 names the subscription screen's results the same way).
 */
public enum NavigationResultKey {
    RentalCalendarResult("RentalCalendarResult"),
    EndRideNavigationResult("EndRideNavigationResult"),
    StartRideNavigationResultSuccess("StartRideNavigationResultSuccess"),
    AddonInfoNavigationCheckChangeResult("AddonInfoNavigationCheckChangeResult"),
    CarListNavigationResult("CarListNavigationResult"),
    RentSelectLocationNavigationResult("RentSelectLocationNavigationResult"),
    LocationRationaleNavigationResult("locationRationaleNavigationResult"),
    SelectedPaymentMethodResult("PaymentMethodSelectedResult"),
    VehiclePricingResult("VehiclePricingResult"),
    ScanCodeNavigationResult("ScanCodeNavigationResult"),
    VehiclePauseStateUpdatedResult("VehiclePauseStateUpdatedResult"),
    InsufficientFundsEndRideNavigationResult("InsufficientFundsEndRideNavigationResult"),
    ReservationCanceledResult("ReservationCanceledResult"),
    MoreVehicleActionsResult("MoreVehicleActionsResult"),
    EndRideEvent("EndRideEvent");

    public final String key;

    NavigationResultKey(String key) {
        this.key = key;
    }
}
