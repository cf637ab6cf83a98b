/*
 * Lets code in package taxi name taxidata.TaxiRepository without an import, as one type.
 */
package taxi

typealias TaxiRepository = taxidata.TaxiRepository
