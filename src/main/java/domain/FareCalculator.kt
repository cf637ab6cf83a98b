package domain

import state.RideStateRepository
import sumsub.FleetRepository

/**
 * The ride screens' helper around the fleet side: its requests run through [requestHandler], and
 * [fleetRepository] holds the identity-verification API.
 */
open class FareCalculator(val requestHandler: RideStateRepository, val fleetRepository: FleetRepository)
