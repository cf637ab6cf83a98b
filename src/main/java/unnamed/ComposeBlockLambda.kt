/*
 * Holds four untyped arguments, a changed mask and a kind, and when invoked with a composer and an
 * int calls the composable that kind selects, casting each field back to that callee's parameter
 * type. The secondary constructors fix kind to 4, 5, 3 and 6 and map their own parameters onto the
 * fields. Kinds 0, 1 and 2 come only from the primary constructor, and any kind outside 0 to 6
 * goes to the Pair-based fg.d_2.c call.
 */
package unnamed

import F0.k0_2

import M6.h5_2

import Ze.RideCardState

import o0.E0_2

import kotlin.jvm.internal.Lambda

// Recompose callback shared by several composables; kind picks the one to run again.
class ComposeBlockLambda(
    @JvmField val scope: Any?,
    @JvmField val block: Any?,
    @JvmField val label: Any?,
    @JvmField val onClick: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (H0.m_2, Int) -> Unit {
    /**
     * Fields are named by role, so this constructor swaps its first two arguments into scope and
     * block; kind 4 then passes block, scope, label and onClick in that order, matching these
     * parameters.
     */
    constructor(
        block: () -> Unit,
        scope: () -> Unit,
        label: () -> Unit,
        onClick: () -> Unit,
        changed: Int,
    ) : this(scope, block, label, onClick, changed, 4)

    constructor(
        scope: List<*>,
        onClick: Function1<*, *>,
        block: () -> Unit,
        label: String,
        changed: Int,
    ) : this(scope, block, label, onClick, changed, 5)

    constructor(
        scope: lg.a_2,
        label: RideCardState,
        block: () -> Unit,
        onClick: Function1<*, *>,
        changed: Int,
    ) : this(scope, block, label, onClick, changed, 3)

    constructor(
        scope: lg.a_2,
        label: List<*>,
        onClick: Function1<*, *>,
        block: () -> Unit,
        changed: Int,
    ) : this(scope, block, label, onClick, changed, 6)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: H0.m_2, flags: Int) {
        when (kind) {
            0 -> LoyaltyCard(
                scope as lg.a_2, block as () -> Unit, label as kf.f_2, onClick as Function1<*, *>, composer,
                H0.r_2.q(changed or 1)
            )
            1 -> A6.a_2.d(
                scope as k0_2, block as () -> Unit, label as E0_2, onClick as Function2<*, *, *>, composer,
                H0.r_2.q(changed or 1)
            )
            2 -> (scope as P0.b_2).d(block, label, onClick, composer, H0.r_2.q(changed) or 1)
            3 -> Sd.c_2.h(
                scope as lg.a_2, label as RideCardState, block as () -> Unit, onClick as Function1<*, *>, composer,
                H0.r_2.q(changed or 1)
            )
            4 -> Sd.c_2.B(
                block as () -> Unit, scope as () -> Unit, label as () -> Unit, onClick as () -> Unit, composer,
                H0.r_2.q(changed or 1)
            )
            5 -> ge.b_2.j(
                scope as List<*>, onClick as Function1<*, *>, block as () -> Unit, label as String, composer,
                H0.r_2.q(changed or 1)
            )
            6 -> h5_2.k(
                scope as lg.a_2, label as List<*>, onClick as Function1<*, *>, block as () -> Unit, composer,
                H0.r_2.q(changed or 1)
            )
            else -> fg.d_2.c(
                scope as Pair<*, *>, block as Pair<*, *>, label as Pair<*, *>, onClick as Function3<*, *, *, *>,
                composer, H0.r_2.q(changed or 1)
            )
        }
    }
}
