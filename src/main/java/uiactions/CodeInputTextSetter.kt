package uiactions

import N6.X4_2

import R0.i_2

import kotlin.jvm.internal.FunctionReferenceImpl

import tormevan.app.ui.screens.codeinput.CodeInputViewModel

/**
 * Bound reference on a CodeInputViewModel that stores the entered code.
 * The write happens inside a mutable snapshot, which is applied afterwards.
 */
class CodeInputTextSetter(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (String) -> Any? {
    /**
     * The write sits inside the handle's try, so the handle is released even when setting the code
     * throws.
     */
    override fun invoke(arg1: String) {
        val transaction = X4_2.r(null, null)
        try {
            val handle = transaction.j()
            try {
                (receiver as CodeInputViewModel).code = arg1
            } finally {
                i_2.p(handle)
            }
            // Reached only when the write succeeded; a throw skips this step but still reaches the
            // outer finally.
            transaction.v().a()
        } finally {
            // Runs whether or not the write or the apply step threw.
            transaction.c()
        }
    }
}
