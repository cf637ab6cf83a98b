/*
 * Filters a name-sorted country list by the text typed into a search field, keeping names that
 * contain the text regardless of case.
 */
package tormevan.app.ui.screens.choosecountry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.NetworkClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import location.LocationRepository
import logging.EventLogger

class ChooseCountryViewModel(
    private val repository: NetworkClient,
    val navigator: EventLogger,
    locationRepository: LocationRepository,
) : ViewModel() {

    /**
     * Only onQueryChanged writes this.
     */
    private val searchQuery: MutableStateFlow<String> = MutableStateFlow("")
    val query: StateFlow<String> = searchQuery.asStateFlow()

    /** The text typed into the screen's search field. */
    fun onQueryChanged(text: String) {
        searchQuery.value = text
    }

    /**
     * Sorting runs only when the repository emits, so typing just refilters an already sorted
     * list; an empty query keeps every country, and "an" keeps both "France" and "Japan".
     */
    val countries =
        combine(
            locationRepository.observeCountries().map { list -> list.sortedBy { it.name } },
            query
        ) { list, text -> list.filter { it.name.contains(text, ignoreCase = true) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())
}
