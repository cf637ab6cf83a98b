package Vg

/** A taxi ride under the compiled screens' name. */
typealias F_2 = tormevan.rider.data.taxi.TaxiRide
