package uiactions

import H0.m_2

import M6.n4_2

import O3.n_2

import kotlin.jvm.internal.Lambda

import o0.C_2

/**
 * Screen content slot; it only renders a single composable with its default modifier.
 */
class ContentSlotLambda(arity: Int) : Lambda<Unit>(arity), (C_2, n_2, m_2, Int) -> Unit {
    override fun invoke(scope: C_2, entry: n_2, composer: m_2, changed: Int) {
        // Only the composer is forwarded; changed is not passed on, 0 goes instead.
        n4_2.d(null, composer, 0, 1)
    }

    companion object {
        @JvmField
        val INSTANCE = ContentSlotLambda(4)
    }
}
