package taxidata

/** The server's answer about a taxi ride: TaxiRideResponseSuccess or TaxiRideResponseError. */
interface TaxiRideResponse

/** The server's answer whether a taxi ride still runs: TaxiGetStatusResponseSuccess or TaxiGetStatusResponseError. */
interface TaxiGetStatusResponse
