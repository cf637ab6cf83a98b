package tormevan.rider.data.rent

/** What a rental of a vehicle model costs over its [days] with the add-ons picked: [total] cents, as [totalText]. */
data class RentalQuote(@JvmField val days: Int, @JvmField val total: Int, @JvmField val totalText: String)

/** The car list's answer: the model picked, its add-ons and the payment method it is paid with. */
class ModelDetailsResponseSuccess(
    @JvmField val model: RentVehicleModel,
    @JvmField val addons: List<tormevan.rider.data.vehicle.Addon>,
    @JvmField val paymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod?,
)

/** The rider's rental as the rental home holds it (CurrentRideResponse is the server's answer for it). */
interface Rental
