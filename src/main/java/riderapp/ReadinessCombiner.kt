package riderapp

import kotlin.coroutines.Continuation
import localization.Translations
import session.Session

/**
 * The root's readiness: the session has been checked, the texts are loaded and the initial navigation
 * is done. [arity] and [completion] are the compiled lambda's and unused.
 */
class ReadinessCombiner(arity: Int, completion: Continuation<*>?) : suspend (Session, Translations, Boolean) -> Boolean {
    override suspend fun invoke(session: Session, translations: Translations, navigationCompleted: Boolean): Boolean =
        !translations.isEmpty && navigationCompleted
}
