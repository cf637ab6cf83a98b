// Stands in for a Stripe uicore field label's state under the invented name rows.LabelState: whether
// the label takes the "(optional)"-style suffix format.
package rows

class LabelState(@JvmField val showsSuffix: Boolean)
