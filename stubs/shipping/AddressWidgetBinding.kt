// Stands in for Stripe's generated view binding of the address form (ShippingInfoWidgetBinding)
// under the invented name shipping.AddressWidgetBinding.
package shipping

import com.google.android.material.textfield.TextInputLayout
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.view.ShippingInfoWidget
import com.stripe.android.view.StripeEditText

/**
 * Unlike a generated view binding, this stub has no bind or inflate, so callers pass every view.
 */
class AddressWidgetBinding(
    val root: ShippingInfoWidget, val countryLayout: CountryTextInputLayout,
    val addressLine1: StripeEditText, val addressLine2: StripeEditText, val city: StripeEditText, val name: StripeEditText,
    val postalCode: StripeEditText, val state: StripeEditText, val phone: StripeEditText,
    val addressLine1Layout: TextInputLayout, val addressLine2Layout: TextInputLayout, val cityLayout: TextInputLayout,
    val nameLayout: TextInputLayout, val postalCodeLayout: TextInputLayout, val stateLayout: TextInputLayout, val phoneLayout: TextInputLayout,
)
