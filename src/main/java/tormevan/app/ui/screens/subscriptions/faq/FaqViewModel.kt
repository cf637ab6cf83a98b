/*
 * Backs the subscriptions FAQ screen. It turns the repository's FAQ resource into a UI state and
 * derives the question list from that state. The back button pops the FAQ route.
 */
package tormevan.app.ui.screens.subscriptions.faq

import Kg.NetworkClient
import Sg.SubscriptionRepository
import Ve.toUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ug.EventLogger

@HiltViewModel
class FaqViewModel @Inject constructor(
    subscriptionRepository: SubscriptionRepository,
    private val repository: NetworkClient,
    private val analytics: EventLogger
) : ViewModel() {

    /**
     * Starts as null and keeps the upstream running for 5 s after the last collector leaves, so a
     * brief gap does not restart it.
     */
    val faqState =
        subscriptionRepository.faqResource().flow
            .distinctUntilChanged()
            .toUiState()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    val translationsRepository get() = repository

    /**
     * Collecting questions also keeps faqState subscribed; a null state or null questions give an
     * empty list.
     */
    val questions = faqState.map { it?.questions.orEmpty() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())

    fun onBackButtonClick() = analytics.navigate(navigation.PopBackStack("faqRoute", true))
}
