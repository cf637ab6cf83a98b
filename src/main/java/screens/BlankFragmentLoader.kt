package screens

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tormevan.app.features.BlankFragment

/**
 * BlankFragment's view task: follows whether the app's navigator has its NavController and, while it
 * has none (false), takes the fragment's action 2131361853 (action_blank_fragment_next) on the
 * fragment's own NavController (DispatchingCollector kind 21).
 * [completion] is the compiled lambda's and unused.
 */
class BlankFragmentLoader(private val fragment: BlankFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        fragment.contentStore.attached.collect(unnamed.DispatchingCollector(21, fragment))
    }
}
