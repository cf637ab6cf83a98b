// Stands in for Stripe's form field value change under the invented name forms.FormChange: the
// field's identifier and its new value.
package forms

data class FormChange(val fieldId: String, val value: String?)
