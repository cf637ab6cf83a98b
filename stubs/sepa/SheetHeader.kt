// Stands in for the header of Stripe's payment-option sheet under the invented name sepa.SheetHeader.
package sepa

data class SheetHeader(@JvmField val title: String)
