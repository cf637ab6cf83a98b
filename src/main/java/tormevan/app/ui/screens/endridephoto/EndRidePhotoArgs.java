package tormevan.app.ui.screens.endridephoto;

import java.util.List;

/** The end-ride photo screen's arguments: the kinds of photo the rider takes, in order. */
public final class EndRidePhotoArgs {
    public final List<String> photoTypes;

    public EndRidePhotoArgs(List<String> photoTypes) {
        this.photoTypes = photoTypes;
    }
}
