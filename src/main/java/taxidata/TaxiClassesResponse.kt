package taxidata

/** The server's answer to a taxi classes request: TaxiClassesResponseSuccess or TaxiClassesResponseError. */
interface TaxiClassesResponse

/** Thrown for a TaxiClassesResponseError where only classes can go on. */
class TaxiClassesException(val title: String, message: String) : Exception(message)
