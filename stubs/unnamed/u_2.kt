// Stands in for an R8-merged lambda under the obfuscated name unnamed.u_2 (kind 24): a row's remembered
// click, running the row's click action.
package unnamed

class u_2(private val action: Dd.a_2?, @Suppress("UNUSED_PARAMETER") kind: Int) : Dd.a_2 {
    override fun invoke(): Any? = action?.invoke()
}
