package tormevan.rider.data.taxi

import taxidata.TaxiClassesResponse

/** The classes offered for a ride to a chosen place; [coordinates] are the route's [latitude, longitude] points. */
data class TaxiClassesResponseSuccess(
    @JvmField val classes: List<TaxiClass>,
    @JvmField val coordinates: List<List<Double>>,
) : TaxiClassesResponse

data class TaxiClassesResponseError(@JvmField val title: String, @JvmField val message: String) : TaxiClassesResponse
