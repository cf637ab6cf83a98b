// Stands in for Stripe's FormArguments under the invented name app.requirement.Requirement
// (paymentsheet AAR): what a payment method's form is built from.
package app.requirement

data class Requirement(
    val paymentMethodCode: String,
    val showCheckbox: Boolean,
    val showCheckboxControlledFields: Boolean,
    val cbcEligibility: Any?,
    val merchantName: String,
    val amount: Any?,
    val billingDetails: eb.s0_2?,
    val shippingDetails: Any?,
    val initialParams: Ma.m_2?,
    val initialExtraParams: app.source.SourceType?,
    val billingDetailsCollectionConfiguration: eb.t0_2,
    val requiresMandate: Boolean,
    val formSpec: Any?,
)
