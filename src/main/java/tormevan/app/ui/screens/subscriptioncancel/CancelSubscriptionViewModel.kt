/*
 * Backs the cancel-subscription dialog. It parses the subscription id from its route argument at
 * construction and exposes a loading flag and the texts. confirm hands execute lambdas that set
 * loading, cancel on the server, pop the dialog with the id as result, and clear loading. close
 * pops the same route without a result.
 */
package tormevan.app.ui.screens.subscriptioncancel

import Gg.RideStateRepository
import Kg.NetworkClient
import Sg.SubscriptionRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.net.URLDecoder
import ug.EventLogger

@HiltViewModel
class CancelSubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: NetworkClient,
    private val analytics: EventLogger,
    private val scope: RideStateRepository,
    private val dispatchers: SubscriptionRepository
) : ViewModel() {

    // Screen arguments arrive as URL-encoded JSON
    private val args: CancelSubscriptionArgs = run {
        val moshi = Moshi.Builder().build()
        val argsString = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // The argument is percent-encoded JSON: %7B%22subscriptionId%22%3A42%7D decodes to
        // {"subscriptionId":42}. A missing key throws above, and a JSON null makes !! throw, so
        // construction fails either way.
        moshi.adapter(CancelSubscriptionArgs::class.java)
            .fromJson(URLDecoder.decode(argsString, "utf-8"))!!
    }

    val isLoading = MutableStateFlow(false)
    /**
     * Read-only view of the same value as isLoading, for the screen to collect.
     */
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    /** The texts the dialog shows: the network client keeps them (localization.TranslationsRepository). */
    val translationsRepository: lg.k_2 get() = repository

    /** Cancels the subscription on the server, then leaves the dialog with it as its result for the subscriptions screen. */
    fun confirm() = scope.execute(viewModelScope, { isLoading.value = true }, { dispatchers.cancel(args.subscriptionId) }, {
        // The result carries the cancelled id, keyed by the name string of
        // SubscriptionCanceledResult.
        val result = navigation.NavigationResult(args.subscriptionId, Ge.f_2.SubscriptionCanceledResult.name)
        analytics.navigate(navigation.PopBackStack(ROUTE, true, result))
    }, { isLoading.value = false })

    fun close() = analytics.navigate(navigation.PopBackStack(ROUTE, true))

    companion object {
        // {argumentPlaceholder} is the same key that args reads from SavedStateHandle; renaming
        // one without the other makes construction throw.
        const val ROUTE = "cancelSubscriptionRoute/{argumentPlaceholder}"
    }
}
