// Stands in for Stripe's CollectBankAccount view effects under obfuscated names (payments-core AAR):
// f_2 the effect, e_2 OpenConnectionsFlow (a publishable key, b the financial-connections session's
// client secret, c the connected account id), d_2 FinishWithResult (a the result).
package Ya

sealed class f_2

data class e_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?) : f_2()

data class d_2(@JvmField val a: Any?) : f_2()
