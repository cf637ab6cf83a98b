// Stands in for Compose runtime's composeRuntimeError/ResultKt.throwOnFailure-style raise under the
// invented name errors.Failures (compose-runtime AAR): raise(failure) throws it.
package errors

object Failures {
    @JvmStatic
    fun raise(failure: Any?): Nothing = throw (failure as? Throwable ?: IllegalStateException(failure.toString()))
}
