// Stands in for Stripe uicore's IdentifierSpec under the invented name app.ui.flow.Filter: the
// identifier of the form's last text field that a section's fields are given.
package app.ui.flow

typealias Filter = Wb.f0_2
