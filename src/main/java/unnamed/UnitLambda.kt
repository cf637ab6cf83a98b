/*
 * A no-argument function that does nothing, shared as a zero-arity INSTANCE.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitLambda(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = UnitLambda(0)
    }
}
