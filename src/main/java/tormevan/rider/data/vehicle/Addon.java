package tormevan.rider.data.vehicle;

/** An extra the rider can add to a rental (child seat, insurance, ...), with its price as shown. */
public final class Addon {
    public final int id;
    public final String name;
    public final String price;
    public final String description;

    public Addon(int id, String name, String price, String description) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.description = description;
    }
}
