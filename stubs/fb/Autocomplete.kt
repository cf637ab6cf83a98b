// Stands in for PaymentSheet's address element pieces under obfuscated names (paymentsheet AAR): H_2
// the autocomplete view model (O its query field), v_2 its merged click lambdas (kind 2 clears the
// query), T_2 the address element's view model (K the collected address, fb.a_2).
package fb

class H_2 : androidx.lifecycle.ViewModel() {
    @JvmField
    val O = Wb.SimpleTextFieldController()
}

class v_2(private val model: H_2, private val kind: Int) : Dd.a_2 {
    override fun invoke(): Any? {
        require(kind == 2) { "no click lambda of kind $kind" }
        model.O.r("")
        return Unit
    }
}

class T_2 : androidx.lifecycle.ViewModel() {
    @JvmField
    val K = Rd.f1_2.a(null)
}
