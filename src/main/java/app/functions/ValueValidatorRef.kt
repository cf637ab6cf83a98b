/*
 * Implements t_2.a by reporting whether a value is an instance of any class in x0_2.g. For
 * equality and hashing it presents itself as a function reference to w0_2's validateValue, so it
 * compares equal to other adapters exposing that same reference.
 */
package app.functions

import Q0.t_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ValueValidatorRef : t_2, FunctionAdapter {
    init {
        x0_2.f
    }

    // True when the value is an instance of one of the accepted classes
    override fun a(value: Any?): Boolean {
        val supportedClasses = x0_2.f
        val validClasses = x0_2.g
        var valid = false
        // Checks the classes in order and stops at the first match; if x0_2.g is empty the result
        // is false.
        for (element in validClasses) {
            if (element.isInstance(value)) {
                valid = true
                break
            }
        }
        return valid
    }

    override fun equals(other: Any?): Boolean =
        (other is t_2) &&
            (other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate

    /**
     * A new reference object is built on every call, so equals and hashCode rely on the value
     * equality of references rather than on identity.
     */
    override fun getFunctionDelegate(): Function<*>
        =
            FunctionReferenceImpl(
                1,
                x0_2.f,
                w0_2::class.java,
                "validateValue",
                "validateValue(Ljava/lang/Object;)Z",
                0,
            )

    override fun hashCode(): Int = functionDelegate.hashCode()
}
