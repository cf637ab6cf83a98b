// Stands in for PaymentSheet's wallet pieces under obfuscated names (paymentsheet AAR): m_2
// PaymentSelection.Saved.WalletType, t_2 WalletsProcessingState (r_2 Idle with an error, s_2
// Processing, q_2 Completed with its selection and what runs once the button has shown it).
package lb

enum class m_2 { GooglePay, Link }

sealed class t_2

data class r_2(@JvmField val a: String?) : t_2()

class s_2 private constructor() : t_2() { companion object { @JvmField val b = s_2() } }

class q_2(@JvmField val a: Any?, @JvmField val b: Dd.a_2) : t_2()
