package app.rental.home

/** What the rider does on the rental vehicle sheet (LockVehicleAction, StartRentalAction...). */
interface RentalAction

typealias RentalVehicleSheetUiEvent = RentalAction

/** Confirm the booking of the chosen model for the picked zones and period. */
object ConfirmRideAction : RentalAction
