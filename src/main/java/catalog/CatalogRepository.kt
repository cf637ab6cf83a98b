package catalog

/** An entry of the vehicle-sharing catalogue (a vehicle offer the rider can pick). */
data class CatalogItem(val id: Int, val title: String)

/** The vehicle-sharing catalogue (S.vehicleSharingRepository); the home only holds it. */
open class CatalogRepository
