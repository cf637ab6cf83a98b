package subscriptionscreen

import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import screens.ScreenButton
import screens.ScreenColumn
import screens.label
import screens.screenModel
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel
import tormevan.rider.data.subscription.SubscriptionsResponse

/** The subscriptions screen in the compiled form: the server's tariffs, each bought by its button (disabled while buying). */
object SubscriptionScreens {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun SubscriptionScreen(model: SubscriptionViewModel?, composer: H0.m_2, changed: Int, defaults: Int) {
        val vm = screenModel(model, defaults)
        val result by vm.uiState.collectAsState()
        val buying by vm.isLoadingState.collectAsState()
        ScreenColumn("subscriptions") {
            val tariffs = (result?.getOrNull() as? SubscriptionsResponse)?.subscriptions
            if (tariffs == null) Text(label("loading"), Modifier.testTag("loading"))
            tariffs?.forEach {
                Text("${it.title} ${it.price}", Modifier.testTag("subscription.${it.id}"))
                if (!it.isActive) ScreenButton("subscription.${it.id}.buy", "subscription.buy", enabled = !buying) { vm.subscribe(it.id) }
            }
        }
    }
}
