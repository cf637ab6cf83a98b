// Stands in for Stripe's PaymentSelection under obfuscated names (paymentsheet AAR), as subclasses of
// choices.PaymentSelection: p_2 PaymentSelection, e_2.a GooglePay, f_2.a Link, o_2 Saved (the payment
// method and its wallet), l_2 New (the create params and whether the customer asked to save it),
// g_2 New.Card (with its brand and options), h_2 New.GenericPaymentMethod (its label, icon, icon URLs,
// options and extra params), CustomerRequestedSave (a the setup future usage it asks for).
package lb

import choices.PaymentSelection

abstract class p_2 : PaymentSelection()

class e_2 private constructor() : p_2() {
    companion object {
        @JvmField
        val a = e_2()
    }
}

class f_2 private constructor() : p_2() {
    companion object {
        @JvmField
        val a = f_2()
    }
}

data class o_2(@JvmField val a: Any?, @JvmField val b: Any?) : p_2()

/** PaymentSelection.CustomerRequestedSave. */
enum class CustomerRequestedSave(@JvmField val a: String?) {
    RequestReuse("off_session"),
    RequestNoReuse(""),
    NoRequest(null),
}

abstract class l_2(@JvmField val a: Pa.t1_2, @JvmField val b: CustomerRequestedSave) : p_2()

class g_2(
    paymentMethodCreateParams: Pa.t1_2,
    @JvmField val brand: H5.f_2,
    customerRequestedSave: CustomerRequestedSave,
    @JvmField val options: Pa.x1_2?,
    @JvmField val extraParams: Pa.B1_2?,
) : l_2(paymentMethodCreateParams, customerRequestedSave)

class h_2(
    @JvmField val label: String,
    @JvmField val iconResource: Int,
    @JvmField val lightThemeIconUrl: String?,
    @JvmField val darkThemeIconUrl: String?,
    paymentMethodCreateParams: Pa.t1_2,
    customerRequestedSave: CustomerRequestedSave,
    @JvmField val options: Pa.B1_2?,
    @JvmField val extraParams: Pa.B1_2?,
) : l_2(paymentMethodCreateParams, customerRequestedSave)
