// Stands in for Stripe's phone-field formatting interface (the input filters of its text field) under
// the invented name phone.PhoneFormatter.
package phone;

import android.text.InputFilter;

public interface PhoneFormatter {
    InputFilter[] applyInputFilters(InputFilter[] filters);
}
