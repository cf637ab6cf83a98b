package quavoro

import kotlin.coroutines.Continuation
import navigation.PopBackStack
import tormevan.app.ui.screens.taxicancelride.QuavoRoViewModel

/** The cancel starts: the dialog shows it is working. */
class QuavoRoCoroutine1(private val viewModel: QuavoRoViewModel, completion: Continuation<*>? = null) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.cancellingFlow.value = true
    }
}

/** The ride is cancelled: the dialog closes and the home following the ride leaves it. */
class QuavoRoCoroutine2(private val viewModel: QuavoRoViewModel, completion: Continuation<*>? = null) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        viewModel.scope.navigate(PopBackStack("quavoRoRoute/{argumentPlaceholder}", true))
        viewModel.navigator.rideCancelled.emit(viewModel.args.order_id)
    }
}
