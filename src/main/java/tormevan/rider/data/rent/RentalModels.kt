package tormevan.rider.data.rent

/** The server's vehicle models to rent (GET rent/models) and the rider's payment method to pay with. */
class RentalModels(val models: List<Model>, val paymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod?) {
    /** A model with its price per started day in cents (null: not priced), its add-ons, and whether it is priced in packages for a period. */
    class Model(val id: Int, val name: String, val dailyCents: Int?, val addons: List<Extra>, val supportsPackages: Boolean = false)

    /** An add-on with its price per started day in cents. */
    class Extra(val id: Int, val name: String, val dailyCents: Int)
}
