/*
 * Zero-argument callback that does nothing; INSTANCE is a shared instance.
 */
package app.ui.flow

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
