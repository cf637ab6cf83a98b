// Stands in for Compose runtime's composition-context pieces under obfuscated names (compose-runtime
// AAR): o_2 CompositionContextImpl (its compound key, flags, observer, and f the composition-local scope
// it provides to sub-compositions), n_2 CompositionContextHolder (a the context, remembered in a slot),
// w_2 a composition (q its observer holder), O0_2.t marks the writer's group (no slot table here).
package H0

class o_2(
    @JvmField val composer: Any?,
    @JvmField val compoundHashKey: Int,
    @JvmField val collectingParameterInformation: Boolean,
    @JvmField val collectingSourceInformation: Boolean,
    @JvmField val observerHolder: Any?,
) {
    @JvmField
    val f = LocalScopeRef()

    /** The locals provided where the context was built, refreshed on each composition. */
    class LocalScopeRef {
        var locals: Any? = null
            private set

        fun setValue(value: Any?) {
            locals = value
        }
    }
}

class n_2(@JvmField val a: o_2)

interface w_2 {
    val q: Any?
}

object O0_2 {
    @JvmStatic
    fun t(writer: Any?) = Unit
}
