package auth

/** The vehicle repository as the rating, pricing and end-ride screens name it. */
typealias AuthRepository = vehicles.VehicleRepository
