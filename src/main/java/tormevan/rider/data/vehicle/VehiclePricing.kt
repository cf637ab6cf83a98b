package tormevan.rider.data.vehicle

/** A prepaid time package for a vehicle: how long and what it costs. */
data class PricingPackage(val id: Int, val title: String, val minutes: Int, val price: String)

/** A subscription that covers the vehicle. */
data class PricingSubscription(val id: Int, val title: String)

/** What a vehicle (or model, for a rental period) costs: its packages and the subscriptions covering it. */
data class VehiclePricing(val packages: List<PricingPackage>, val subscriptions: List<PricingSubscription>)
