package tormevan.app.ui.screens.reportdamagephoto;

/** The damage-photo screen's arguments: whether earlier photos in images_tmp are dropped first. */
public final class ReportDamagePhotoArgs {
    public final boolean clearTempImages;

    public ReportDamagePhotoArgs(boolean clearTempImages) {
        this.clearTempImages = clearTempImages;
    }
}
