package base

import kotlinx.coroutines.CoroutineScope

/** The view-model base and its state holders as the profile, rating and tutorial screens name them. */
typealias BaseViewModel = vg.BaseViewModel

typealias FieldState = vg.FieldState

/** A state holder whose [onStart] runs while its flow is collected. */
class UiStateFlow(scope: CoroutineScope, initial: Any?, onStart: ((CoroutineScope) -> Unit)? = null) :
    vg.StateHolder(scope, initial, onStart)

class UiStateHolder(scope: CoroutineScope, initialValue: Any?, onStart: ((CoroutineScope) -> Unit)? = null) :
    vg.StateHolder(scope, initialValue, onStart)
