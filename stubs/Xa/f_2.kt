// Stands in for Stripe's CollectBankAccountResultInternal under its obfuscated name Xa.f_2
// (payments-core AAR): the result a (a completed session, or a failure) sent back to the caller.
package Xa

data class f_2(@JvmField val a: Any?) : java.io.Serializable
