package tormevan.app.ui.screens.rentalselectlocation;

/** A park zone offered on the select-location screen: its id and its badge's title. */
public final class Location {
    public final int id;
    public final String title;

    public Location(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
