// Stands in for Stripe Link's form configuration pieces under obfuscated names (link AAR): c_2 the
// billing details collection (name, email, phone, address mode), b_2 AddressCollectionMode, e_2 the
// lambdas addPath's key parsing uses (m a match's text, n whether a key is empty).
package Kb

enum class b_2 { Automatic, Never, Full }

data class c_2(
    @JvmField val a: Boolean,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: b_2,
)

class e_2 private constructor(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as MatchResult).value
        else -> (p1 as String).isEmpty()
    }

    companion object {
        @JvmField
        val m = e_2(0)

        @JvmField
        val n = e_2(1)
    }
}
