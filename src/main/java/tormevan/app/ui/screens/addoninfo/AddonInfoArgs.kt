package tormevan.app.ui.screens.addoninfo

import tormevan.rider.data.vehicle.Addon

/** The add-on shown, whether it is chosen, the model it is for, and whether it may still be changed. */
data class AddonInfoArgs(val addon: Addon, val isSelected: Boolean, val vehicleModelId: Int, val isEditable: Boolean)
