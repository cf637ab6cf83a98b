package riderapp

import kotlin.coroutines.Continuation
import localization.Translations
import tormevan.app.ui.RiderAppViewModel

/** The initial load: the app's texts in the rider's language. [completion] is the compiled lambda's and unused. */
class InitialRequest(private val model: RiderAppViewModel, completion: Continuation<*>?) : suspend () -> Translations {
    override suspend fun invoke(): Translations = model.preferencesStore.loadTranslations()
}
