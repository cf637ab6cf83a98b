package unnamed

import M6.Z4_2
import M6.a5_2
import M6.n4_2

import kotlin.jvm.internal.Lambda

// Recompose callback for composables that take a column scope and a text; kind picks the one to run again.
class ComposeTextLambda(
    @JvmField val modifier: o0.C_2,
    @JvmField val text: String,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (H0.m_2, Int) -> Unit {

    /**
     * Reruns with the captured arguments. flags is ignored, and bit 0 of changed is set on every
     * call.
     */
    override fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            0 -> IconWithLabel(modifier, text, composer, H0.r_2.q(changed or 1))
            1 -> a5_2.p(modifier, text, composer, H0.r_2.q(changed or 1))
            // Any kind above 2 falls through to the last branch.
            2 -> Z4_2.B(modifier, text, composer, H0.r_2.q(changed or 1))
            else -> n4_2.r(modifier, text, composer, H0.r_2.q(changed or 1))
        }
    }
}
