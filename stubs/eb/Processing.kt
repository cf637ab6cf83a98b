// Stands in for PaymentSheet's Link processing states and its two view models under obfuscated names
// (paymentsheet AAR). u_2 the state: m_2 Ready, n_2 CompleteWithoutLink, o_2 confirm with the
// parameters a, p_2 Started, q_2 PaymentDetailsCollected (selection a), r_2 PaymentMethodCollected
// (Link's payment method a), s_2 Cancelled, t_2 Completed. o0_2 is PaymentSheetViewModel, s1_2
// PaymentOptionsViewModel: P their saved state, l0 the selection, b0 updates it. k1_2 is the options
// view model's confirm job. Nothing here pays: a confirmation is only recorded.
package eb

import androidx.lifecycle.x0_2

sealed class u_2

class m_2 private constructor() : u_2() { companion object { @JvmField val a = m_2() } }

class n_2 private constructor() : u_2() { companion object { @JvmField val a = n_2() } }

data class o_2(@JvmField val a: db.F_2) : u_2()

class p_2 private constructor() : u_2() { companion object { @JvmField val a = p_2() } }

data class q_2(@JvmField val a: lb.p_2?) : u_2()

data class r_2(@JvmField val a: Any?) : u_2()

class s_2 private constructor() : u_2() { companion object { @JvmField val a = s_2() } }

class t_2 private constructor() : u_2() { companion object { @JvmField val a = t_2() } }

abstract class SheetViewModel(@JvmField val P: x0_2) : androidx.lifecycle.ViewModel() {
    private val selection = Rd.f1_2.a(null)

    @JvmField
    val l0 = Rd.L0_2(selection)

    /** The confirmations asked for, in order (the stand-in never completes one). */
    val confirmations = mutableListOf<Any?>()

    fun b0(paymentSelection: lb.p_2?) = selection.k(paymentSelection)
}

class o0_2(savedStateHandle: x0_2) : SheetViewModel(savedStateHandle) {
    /** The primary button's processing state (app.ui.bindings.Q0_2). */
    @JvmField
    val r0 = Rd.f1_2.a(null)

    /** checkout: asks to confirm the current selection, and the sheet shows it as processing. */
    fun c0() {
        val current = l0.value ?: return
        P.d(true, "processing")
        r0.k(app.ui.bindings.P0_2.a)
        confirmations.add(current)
    }
}

class s1_2(savedStateHandle: x0_2) : SheetViewModel(savedStateHandle) {
    /** Link's processing state (lb.t_2) and where the sheet is (1 processing, 2 done). */
    @JvmField
    val K0 = Rd.f1_2.a(null)

    @JvmField
    var L0 = 0

    /** The error the sheet shows; null clears it. */
    val error = Rd.f1_2.a(null)

    /** The selection the options sheet ends with, and how it was made (1 Link, 2 collected details). */
    val result = Rd.f1_2.a(null)

    fun n0(message: String?) = error.k(message)

    fun f0(paymentSelection: lb.p_2?, source: Int) = result.k(Pair(paymentSelection, source))

    /** Link finished without a payment: back to idle, no longer processing. */
    fun e0() {
        P.d(false, "processing")
        K0.k(lb.r_2(null))
    }
}

class k1_2(private val model: s1_2, private val params: db.F_2, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        model.confirmations.add(params)
        model.K0.k(lb.r_2(null))
    }
}
