package Of

import kotlin.coroutines.Continuation
import tormevan.app.ui.screens.subscriptions.SubscriptionViewModel

/** A subscription was cancelled on the screen above: the tariffs load again. */
internal class i_2(private val viewModel: SubscriptionViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = viewModel.subscriptionsState.c()
}

/** The purchase confirmation dialog's answer: its action (true) buys the tariff picked. */
internal class j_2(private val viewModel: SubscriptionViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        if (result == true) viewModel.purchase((viewModel.store.state.value as subscriptionstate.SubscriptionUiState).selected.id)
    }
}

/** Starts loading the tariffs again ([c], its minified name). */
class ReloadHandle(private val reload: () -> Unit) {
    fun c() = reload()
}
