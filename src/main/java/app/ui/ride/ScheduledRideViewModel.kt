package app.ui.ride

/** The payment flow of a ride booked for later: its sheet pays a ride that has not started. */
abstract class ScheduledRideViewModel : RideViewModel()
