package Ze

import support.ui.SupportActionLambda
import tormevan.app.ui.screens.home.HomeViewModel

/** The start-up choice among several control flows: the mode the server's settings list first ("" when none). */
internal fun loadFlowsFor(viewModel: HomeViewModel): suspend () -> String = {
    viewModel.settings.load().homeModes?.firstOrNull()?.a.orEmpty()
}

/** Hands the loaded mode id to [onFlowReady] (a compiled one-argument suspend handler: value, continuation). */
internal fun flowSelected(onFlowReady: SupportActionLambda): Function2<Any?, Any?, Any?> = { id, _ ->
    onFlowReady.invoke(id as String)
}

/** After a failed load, [onFlowReady] gets no id, so it falls back to its default flow. */
internal fun flowLoadFailed(onFlowReady: SupportActionLambda): Function2<Any?, Any?, Any?> = { _, _ ->
    onFlowReady.invoke("")
}
