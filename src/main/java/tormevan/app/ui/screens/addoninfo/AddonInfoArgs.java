package tormevan.app.ui.screens.addoninfo;

import tormevan.rider.data.vehicle.Addon;

/**
 * The add-on info sheet's arguments: the add-on, whether the rider has it selected, the vehicle
 * model it goes with, and whether it is required (the rider can't change the selection then).
 */
public final class AddonInfoArgs {
    public final Addon addon;
    public final boolean isSelected;
    public final int vehicleModelId;
    public final boolean isRequired;

    public AddonInfoArgs(Addon addon, boolean isSelected, int vehicleModelId, boolean isRequired) {
        this.addon = addon;
        this.isSelected = isSelected;
        this.vehicleModelId = vehicleModelId;
        this.isRequired = isRequired;
    }
}
