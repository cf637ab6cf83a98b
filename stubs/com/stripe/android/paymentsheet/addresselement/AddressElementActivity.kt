// Stands in for Stripe's AddressElementActivity: the activity that collects an address and answers it as
// its result.
package com.stripe.android.paymentsheet.addresselement

open class AddressElementActivity : android.app.Activity()
