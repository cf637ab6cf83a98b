package subscriptionstate

import com.onesignal.B1_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel

/** The area the rider picked on the subscription screen, null before a pick. */
class AreaNavigation {
    val selectedArea = MutableStateFlow<Int?>(null)

    fun selectArea(areaId: Int) {
        selectedArea.value = areaId
    }
}

/** Reports the picked area as a screen to the analytics (OneSignal's screen log). */
class AreaLog(private val areas: AreaNavigation) {
    fun log() = B1_2.e("subscriptions/area/${areas.selectedArea.value}")
}

object SubscriptionReducers {
    /** The screen waits for a change (an area's tariffs). */
    val LOADING: (Any?) -> Any? = { (it as SubscriptionUiState).copy(loading = true) }
}

/** After an area pick: the first tariff valid in [areaId] becomes the picked one (the current one if none is), and the wait ends. */
internal class AreaSelectionTask(private val vm: SubscriptionViewModel, private val areaId: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tariffs = (vm.subscriptions.value as? tormevan.rider.data.subscription.SubscriptionsResponse)?.subscriptions.orEmpty()
        val inArea = tariffs.firstOrNull { tariff -> tariff.areas.any { it.id == areaId } }
        vm.loadJob(null) { (it as SubscriptionUiState).copy(selected = inArea ?: it.selected, loading = false) }
    }
}
