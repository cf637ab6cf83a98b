package pricing

/** A price option the rider can choose for a vehicle. */
data class PricingOption(val id: Int, val title: String)

/** The rider chose the pricing package [id]. */
data class PackageSelection(val id: Int)
