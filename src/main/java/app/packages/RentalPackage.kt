package app.packages

/** A rental package picked by its [id] (the pricing screen's answer, pricing.VehiclePricingResult, is one). */
open class RentalPackage(@JvmField val id: Int)
