package tormevan.app.ui.screens.taxiwheretogo;

/** The taxi where-to screen's arguments (JSON through Moshi's reflective adapter). */
public final class TaxiWhereToGoArgs {
    /** How many favourite places the screen lists. */
    public final int favoriteTaxiPlacesToShow;

    public TaxiWhereToGoArgs(int favoriteTaxiPlacesToShow) {
        this.favoriteTaxiPlacesToShow = favoriteTaxiPlacesToShow;
    }
}
