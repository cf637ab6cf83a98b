package tormevan.app.ui.screens.morevehicleactions

/** What the rider does on the more-vehicle-actions sheet. */
sealed interface MoreVehicleActionsUiEvent {
    object Dismiss : MoreVehicleActionsUiEvent

    object Horn : MoreVehicleActionsUiEvent

    /** Switches the light on, or off when it is on. */
    object Light : MoreVehicleActionsUiEvent
}
