package tormevan.app.ui.screens.savecardcost;

/** The save-card-cost notice's arguments: what saving a card costs, as shown to the rider. */
public final class SaveCardCostArgs {
    public final String cost;

    public SaveCardCostArgs(String cost) {
        this.cost = cost;
    }

    /** The cost under the obfuscated name the screen reads. */
    public String getB() {
        return cost;
    }
}
