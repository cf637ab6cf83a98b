/*
 * Fetches a price for the selected pickup and return zones over the rental period. It takes the
 * first settings value to get units, wraps a PricingRequest in an ApiCall with the repository's
 * dispatcher and mapper, and returns the first item of that call's flow.
 */
package app.rental.home

import Qg.PricingRequest
import Qg.PricingResponseMapper
import kg.ApiCall
import kotlinx.coroutines.flow.first
import tormevan.app.ui.screens.home.rental.RentalHomeViewModel

class RentalHomeSearchCoroutine(
    private val viewModel: RentalHomeViewModel,
    private val zone: SelectedZones,
    private val destination: RentalPeriod
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val config = viewModel.settingsStore.observe().first()
        val repo = viewModel.rentRepository
        // Both zone ids must be set; a null one throws before any request is built.
        val pickupZoneId = zone.pickupZoneId!!
        val returnZoneId = zone.returnZoneId!!
        val start = destination.start
        val units = config.units

        val request = PricingRequest(repo, pickupZoneId, returnZoneId, start, destination.end, units)
        val mapper = PricingResponseMapper(repo)
        val call = ApiCall(request, repo.dispatcher, mapper = mapper)
        return call.flow.first()
    }
}
