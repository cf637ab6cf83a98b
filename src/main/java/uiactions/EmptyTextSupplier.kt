package uiactions

import H0.n1_2

import M6.f7_2

import kotlin.jvm.internal.Lambda

/**
 * Creates a state holder initialised with an empty string.
 */
class EmptyTextSupplier(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    /**
     * Every call passes a new empty string to f7_2.S.
     */
    override fun invoke(): Any? =
        f7_2.S("", n1_2.a)

    /**
     * It holds no state, so one shared instance serves all callers.
     */
    companion object {
        @JvmField
        val INSTANCE = EmptyTextSupplier(0)
    }
}
