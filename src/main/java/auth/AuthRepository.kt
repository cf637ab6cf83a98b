package auth

typealias AuthRepository = vehicles.VehicleRepository
