package Ie;

/** The add-on info sheet's result: the rider checked or unchecked the add-on [addonId]. */
public final class AddonCheckChange {
    public final int addonId;
    public final boolean checked;

    public AddonCheckChange(int addonId, boolean checked) {
        this.addonId = addonId;
        this.checked = checked;
    }
}
