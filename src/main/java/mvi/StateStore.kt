package mvi

import kotlinx.coroutines.CoroutineScope
import vg.ViewState

/** A screen's state, kept for the scope of its view model. */
open class StateStore(val scope: CoroutineScope, initial: Any?) {
    val state = ViewState(scope, initial)
}

/** The view-model base as the MVI screens name it. */
typealias StatefulViewModel = vg.BaseViewModel
