package riderapp

import concurrency.TaskScope
import kotlin.coroutines.Continuation
import localization.Translations
import tormevan.app.ui.RiderAppViewModel

/** The texts are there: the loading overlay goes. [completion] is the compiled lambda's and unused. */
class InitialResponse(private val model: RiderAppViewModel, private val scope: TaskScope, completion: Continuation<*>?) :
    suspend (Translations) -> Unit {
    override suspend fun invoke(translations: Translations) {
        model.loadingState.value = false
    }
}
