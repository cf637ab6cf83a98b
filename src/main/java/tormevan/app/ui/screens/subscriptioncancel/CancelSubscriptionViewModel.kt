package tormevan.app.ui.screens.subscriptioncancel

import Gg.RideStateRepository
import Kg.NetworkClient
import Sg.SubscriptionRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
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
        // A missing argument makes ViewModel construction throw.
        val argsString = savedStateHandle.get<String>("argumentPlaceholder")
            ?: throw Throwable("argumentPlaceholder not set")
        // A JSON null literal passes the adapter and fails on the !! assertion. URLDecoder also
        // turns '+' into a space.
        moshi.adapter(CancelSubscriptionArgs::class.java)
            .fromJson(URLDecoder.decode(argsString, "utf-8"))!!
    }

    val isLoading = MutableStateFlow(false)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()

    /** The texts the dialog shows: the network client keeps them (localization.TranslationsRepository). */
    val translationsRepository: lg.k_2 get() = repository

    /** Leaves the dialog with the subscription to cancel as its result for the subscriptions screen. */
    fun confirm() = analytics.navigate(
        navigation.PopBackStack(ROUTE, true, navigation.NavigationResult(args.subscriptionId, "CancelSubscriptionResult")),
    )

    fun close() = analytics.navigate(navigation.PopBackStack(ROUTE, true))

    companion object {
        const val ROUTE = "cancelSubscriptionRoute/{argumentPlaceholder}"
    }
}
