package app.taxi.home

/** The taxi search's navigation state: where to, whether it loads or searches, and the class picked. */
data class TaxiNavigationState(val destination: Any?, val isLoading: Boolean, val isSearching: Boolean, val selected: Any?)

/** Combines TaxiNavigationController's four flows into its uiState. */
class TaxiNavigationStateCombiner(
    @Suppress("UNUSED_PARAMETER") controller: TaxiNavigationController,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(destination: Any?, loading: Any?, searching: Any?, selected: Any?): Any? =
        TaxiNavigationState(destination, loading == true, searching == true, selected)
}

/** A search for a taxi for the ride [rideId], running since [since] with [secondsPassed] already counted. */
data class TaxiSearch(val rideId: Int, val since: TaxiRideSearchTime)
