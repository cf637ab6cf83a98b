package tormevan.app.ui.screens.home.taxi

/** The state of a taxi ride request shown by the request sheet; nothing reads its fields yet. */
class TaxiRequestRideState
