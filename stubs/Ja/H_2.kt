// Stands in for an R8-merged completion handler of Stripe uicore's fields under its obfuscated name
// Ja.H_2: kind 1 lets the field's focus requester go when the coroutine that held it ends.
package Ja

class H_2(private val requester: X0.o_2, private val kind: Int) : Dd.c_2 {
    override fun invoke(p1: Any?): Any? {
        require(kind == 1) { "no completion handler of kind $kind" }
        requester.freeFocus()
        return Unit
    }
}
