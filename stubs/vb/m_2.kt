// Stands in for PaymentSheet's primary-button fragment base under its obfuscated name vb.m_2
// (paymentsheet AAR): A0 is its view binding while its view exists.
package vb

abstract class m_2 : androidx.fragment.app.Fragment() {
    @JvmField
    var A0: ib.a_2? = null
}
