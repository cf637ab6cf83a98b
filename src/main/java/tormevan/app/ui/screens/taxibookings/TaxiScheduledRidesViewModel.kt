/*
 * Exposes the repository's scheduled rides as a StateFlow, leaving out any ride whose id is in a
 * local list of hidden ids. A DataLoader fetches the rides through the repository and can refresh
 * them. Each emission of the repository's change flow makes the loader reload, for as long as the
 * view model lives. Every loader update is also passed to the event logger.
 */
package tormevan.app.ui.screens.taxibookings

import network.NetworkClient

import M6.h5_2

import taxi.TaxiRepository

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

import loading.DataLoader

import events.EventLogger

class TaxiScheduledRidesViewModel(
    private val scope: NetworkClient,
    internal val navigator: EventLogger,
    repository: TaxiRepository,
) : ViewModel() {

    /**
     * Ids removed from ridesFlow. It starts empty, so at first every loaded ride is shown.
     */
    private val pickerState: MutableStateFlow<List<Int>>

    /**
     * Null until the first combined value arrives. Sharing stops 5000 ms after the last collector
     * leaves, so short gaps between collectors keep the upstream running.
     */
    val ridesFlow: StateFlow<List<*>?>

    init {
        val loader = DataLoader(
            { repository.getScheduledRides() },
            repository.coroutineScope,
            refresh = { repository.refreshScheduledRides() },
        )
        loader.onUpdate = { navigator.log(it) }
        // launchIn ties this collection to viewModelScope, so reloads triggered by change events
        // stop when the view model is cleared.
        repository.scheduledRidesChanged.onEach { loader.reload() }.launchIn(viewModelScope)
        pickerState = MutableStateFlow(emptyList())
        // Re-filters whenever either the rides or the hidden ids change. For example, rides with
        // ids 1, 2 and 3 and hidden ids [2] give rides 1 and 3.
        ridesFlow = combine(h5_2.s(loader.state).map { it.rides }, pickerState) { rides, hiddenIds ->
            rides.filterNot { it.id in hiddenIds }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    }

}
