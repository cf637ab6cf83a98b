// Stands in for Stripe's FormFieldValues under its obfuscated name jb.b_2 (paymentsheet AAR): the form's
// field values by identifier (a), whether it shows a mandate (b) and whether the customer asked to
// save the method (c).
package jb

class b_2(
    @JvmField val a: Map<Wb.f0_2, Zb.a_2>,
    @JvmField val b: Boolean,
    @JvmField val c: lb.CustomerRequestedSave,
)
