package tormevan.app.ui.screens.locationmandatory;

/** The location-mandatory screen's arguments: the translation key of the text that says why the location is needed. */
public final class LocationMandatoryArgs {
    public final String name;

    public LocationMandatoryArgs(String name) {
        this.name = name;
    }
}
